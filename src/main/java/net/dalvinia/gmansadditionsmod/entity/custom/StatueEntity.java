/*
 * A mob that poses as a statue of another entity type. Its model id, texture path, pose tag and
 * baby flag are kept in synced entity data, which is written to and read back from the save tag. A
 * change to the model or baby value reaches m_7350_, which refreshes the size computed by m_6972_.
 * It uses the monster attribute set, and m_8099_ is overridden to add nothing.
 */
package net.dalvinia.gmansadditionsmod.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class StatueEntity extends PathfinderMob {

    /**
     * The four synced values are declared together and all get their starting values in m_8097_
     * below.
     */
    public static final EntityDataAccessor<String> MODEL_TYPE =
            SynchedEntityData.m_135353_(StatueEntity.class, EntityDataSerializers.f_135030_);

    public static final EntityDataAccessor<String> TEXTURE_PATH =
            SynchedEntityData.m_135353_(StatueEntity.class, EntityDataSerializers.f_135030_);

    public static final EntityDataAccessor<CompoundTag> POSE_DATA =
            SynchedEntityData.m_135353_(StatueEntity.class, EntityDataSerializers.f_135042_);

    public static final EntityDataAccessor<Boolean> IS_BABY =
            SynchedEntityData.m_135353_(StatueEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Both calls run on every construction, so freshly spawned and loaded statues get them alike.
     */
    public StatueEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.m_20331_(true);
    }

    @Override
    public void m_6863_(boolean baby) {
        // The baby state lives only in IS_BABY, so setting it goes through synced data and reaches
        // m_7350_, which resizes the entity.
        this.f_19804_.m_135381_(IS_BABY, baby);
    }

    @Override
    public boolean m_6162_() {
        return this.f_19804_.m_135370_(IS_BABY);
    }

    @Override
    protected void m_8099_() {
    }
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // A new statue mimics a zombie. The texture is a full path with namespace and folder,
        // while MODEL_TYPE is a registry id.
        this.f_19804_.m_135372_(MODEL_TYPE, "minecraft:zombie");
        this.f_19804_.m_135372_(TEXTURE_PATH, "minecraft:textures/entity/zombie/zombie.png");
        // An empty tag means no pose values are stored.
        this.f_19804_.m_135372_(POSE_DATA, new CompoundTag());
        this.f_19804_.m_135372_(IS_BABY, false);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // IsBaby is written through m_6162_, which reads the same IS_BABY value as the other
        // synced fields.
        compound.m_128379_("IsBaby", this.m_6162_());
        compound.m_128359_("ModelType", this.f_19804_.m_135370_(MODEL_TYPE));
        compound.m_128359_("TexturePath", this.f_19804_.m_135370_(TEXTURE_PATH));
        compound.m_128365_("PoseData", this.f_19804_.m_135370_(POSE_DATA));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A save with no IsBaby tag reads as false.
        this.m_6863_(compound.m_128471_("IsBaby"));
        // Statues saved before these tags existed keep the starting values.
        if (compound.m_128441_("ModelType")) {
            // TexturePath and PoseData are read only when ModelType exists, so the three tags are
            // treated as one group.
            this.f_19804_.m_135381_(MODEL_TYPE, compound.m_128461_("ModelType"));
            this.f_19804_.m_135381_(TEXTURE_PATH, compound.m_128461_("TexturePath"));
            this.f_19804_.m_135381_(POSE_DATA, compound.m_128469_("PoseData"));
        }
    }
    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        // Only MODEL_TYPE and IS_BABY affect the size, so only those keys trigger m_6210_.
        if (MODEL_TYPE.equals(key) || IS_BABY.equals(key)) this.m_6210_();
        // super still runs for every key, so the parent's handling of its own synced values is
        // kept.
        super.m_7350_(key);
    }

    // Takes the size of the mimicked entity type, halved for babies
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        String modelRaw = this.f_19804_.m_135370_(MODEL_TYPE);
        ResourceLocation modelLoc = ResourceLocation.m_135820_(modelRaw);
        // An id with no registered type falls back to this entity's own size for the pose. For
        // example, "minecraft:zombie" gives the zombie's size, and a baby statue of it gets half
        // of each dimension.
        EntityType<?> baseType = ForgeRegistries.ENTITY_TYPES.getValue(modelLoc);
        EntityDimensions dims = (baseType != null) ? baseType.m_20680_() : super.m_6972_(pose);
        if (this.m_6162_()) {
            return dims.m_20388_(0.5F);
        }
        return dims;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The attribute registration for this type uses the monster builder's values unchanged.
        return Monster.m_33035_();
    }
}
