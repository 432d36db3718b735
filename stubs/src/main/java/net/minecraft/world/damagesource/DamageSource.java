// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** One hit: its damage type, the entity that dealt it directly and the one that caused it. */
public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Vec3 damageSourcePosition;

    private DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
        this.type = type;
        this.causingEntity = causingEntity;
        this.directEntity = directEntity;
        this.damageSourcePosition = position;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this(type, directEntity, causingEntity, null);
    }

    public DamageSource(Holder<DamageType> type, Vec3 position) {
        this(type, null, null, position);
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null, null);
    }

    /** isIndirect */
    public boolean m_269014_() { return causingEntity != directEntity; }

    /** getDirectEntity */
    @Nullable
    public Entity m_7640_() { return directEntity; }

    /** getEntity: the entity that caused the hit */
    @Nullable
    public Entity m_7639_() { return causingEntity; }

    /** getSourcePosition */
    @Nullable
    public Vec3 m_7270_() {
        if (damageSourcePosition != null) return damageSourcePosition;
        return directEntity != null ? directEntity.m_20182_() : null;
    }

    /** getMsgId */
    public String m_19385_() { return type.value().msgId(); }

    /** getFoodExhaustion */
    public float m_19377_() { return type.value().exhaustion(); }

    /** scalesWithDifficulty */
    public boolean m_7986_() {
        return switch (type.value().scaling()) {
            case NEVER -> false;
            case WHEN_CAUSED_BY_LIVING_NON_PLAYER -> causingEntity instanceof LivingEntity && !(causingEntity instanceof Player);
            case ALWAYS -> true;
        };
    }

    /** isCreativePlayer */
    public boolean m_269533_() {
        return causingEntity instanceof Player player && player.m_150110_().f_35937_;
    }

    /** is(key) */
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.is(key); }

    /** type */
    public DamageType m_269415_() { return type.value(); }

    /** typeHolder */
    public Holder<DamageType> m_269150_() { return type; }

    @Override
    public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
