/*
 * Collects the mod's entity types in a deferred register for the gmansadditionsmod namespace. It
 * holds two MobCategory.MONSTER mobs (scavenger, pirate), two MISC entities (voodoo doll, statue)
 * and three MISC projectiles (anchor, wood shrapnel, void chunk). Each entry is built lazily by a
 * supplier that passes the entity constructor and category to m_20704_, two floats to m_20699_ and
 * the registry name again to m_20712_. register must be given an event bus before any
 * RegistryObject here is resolved.
 */
package net.dalvinia.gmansadditionsmod.entity;

import net.dalvinia.gmansadditionsmod.entity.custom.AnchorProjectileEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.StatueEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.VoidChunkProjectileEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.VoodooDollEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.WoodShrapnelProjectileEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.pirate.PirateEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.scavenger.ScavengerEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "gmansadditionsmod");

    /**
     * Uses MONSTER, as PIRATE does; every other entry here is MISC. The same 0.6 and 1.8 floats
     * are also used for STATUE and PIRATE.
     */
    public static final RegistryObject<EntityType<ScavengerEntity>> SCAVENGER =
            ENTITY_TYPES.register("scavenger",
                    () -> EntityType.Builder.m_20704_(ScavengerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f) // same as a player
                            .m_20712_("scavenger"));

    /**
     * The voodoo doll gets 0.5 and 0.7, a pair that no other entry shares.
     */
    public static final RegistryObject<EntityType<VoodooDollEntity>> VOODOO_DOLL =
            ENTITY_TYPES.register("voodoo_doll",
                    () -> EntityType.Builder.m_20704_(VoodooDollEntity::new, MobCategory.MISC)
                            .m_20699_(0.5f, 0.7f)
                            .m_20712_("voodoo_doll"));

    /**
     * Uses the same 0.6 and 1.8 floats as the two MONSTER entries but is registered as MISC.
     */
    public static final RegistryObject<EntityType<StatueEntity>> STATUE =
            ENTITY_TYPES.register("statue",
                    () -> EntityType.Builder.m_20704_(StatueEntity::new, MobCategory.MISC)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_("statue"));

    public static final RegistryObject<EntityType<PirateEntity>> PIRATE =
            ENTITY_TYPES.register("pirate",
                    () -> EntityType.Builder.m_20704_(PirateEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f) // same as a player
                            .m_20712_("pirate"));

    /**
     * The projectile entries spell out the builder's type argument on m_20704_. The anchor's
     * floats, 0.5 and 1.15, differ from the 0.5 and 0.5 used by both projectiles below.
     */
    public static final RegistryObject<EntityType<AnchorProjectileEntity>> ANCHOR = ENTITY_TYPES.register("anchor",
            () -> EntityType.Builder.<AnchorProjectileEntity>m_20704_(AnchorProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 1.15F)
                    .m_20712_("anchor"));

    // Shrapnel Projectile
    public static final RegistryObject<EntityType<WoodShrapnelProjectileEntity>> WOOD_SHRAPNEL_PROJECTILE =
            ENTITY_TYPES.register("wood_shrapnel",
                    () -> EntityType.Builder.<WoodShrapnelProjectileEntity>m_20704_(WoodShrapnelProjectileEntity::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20712_("wood_shrapnel"));

    // Void Chunk Projectile
    public static final RegistryObject<EntityType<VoidChunkProjectileEntity>> VOID_CHUNK_PROJECTILE =
            ENTITY_TYPES.register("void_chunk",
                    () -> EntityType.Builder.<VoidChunkProjectileEntity>m_20704_(VoidChunkProjectileEntity::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20712_("void_chunk"));

    /**
     * Hand this register to an event bus so the seven suppliers run during registration; for each
     * entry, the name given to register matches the one given to m_20712_.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
