// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Makes damage sources from the damage types in the registry access (a missing type throws). */
public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
    }

    /** source(key) */
    public DamageSource m_269079_(ResourceKey<DamageType> key) {
        return new DamageSource(damageTypes.m_246971_(key));
    }

    /** source(key, entity) */
    public DamageSource m_268998_(ResourceKey<DamageType> key, @Nullable Entity entity) {
        return new DamageSource(damageTypes.m_246971_(key), entity);
    }

    /** source(key, direct, causing) */
    public DamageSource m_269298_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    /** generic */
    public DamageSource m_269264_() { return m_269079_(DamageTypes.GENERIC); }

    /** magic */
    public DamageSource m_269425_() { return m_269079_(DamageTypes.f_268515_); }

    /** inFire */
    public DamageSource m_269233_() { return m_269079_(DamageTypes.f_268631_); }

    /** onFire */
    public DamageSource m_269387_() { return m_269079_(DamageTypes.f_268468_); }

    /** lava */
    public DamageSource m_269318_() { return m_269079_(DamageTypes.f_268546_); }

    /** drown */
    public DamageSource m_269063_() { return m_269079_(DamageTypes.f_268722_); }

    /** fellOutOfWorld */
    public DamageSource m_269341_() { return m_269079_(DamageTypes.FELL_OUT_OF_WORLD); }

    /** genericKill */
    public DamageSource m_287172_() { return m_269079_(DamageTypes.GENERIC_KILL); }

    /** mobAttack(mob) */
    public DamageSource m_269333_(LivingEntity mob) { return m_268998_(DamageTypes.MOB_ATTACK, mob); }

    /** playerAttack(player) */
    public DamageSource m_269075_(Player player) { return m_268998_(DamageTypes.PLAYER_ATTACK, player); }

    /** thrown(projectile, thrower) */
    public DamageSource m_269390_(Entity projectile, @Nullable Entity thrower) {
        return m_269298_(DamageTypes.THROWN, projectile, thrower);
    }

    /** arrow(arrow, owner) */
    public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) {
        return m_269298_(DamageTypes.ARROW, arrow, owner);
    }

    /** mobProjectile(projectile, owner) */
    public DamageSource m_269299_(Entity projectile, @Nullable LivingEntity owner) {
        return m_269298_(DamageTypes.MOB_PROJECTILE, projectile, owner);
    }

    /** indirectMagic(direct, causing) */
    public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
        return m_269298_(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    /** explosion(direct, causing): player_explosion when a player caused it */
    public DamageSource m_269093_(@Nullable Entity direct, @Nullable Entity causing) {
        return m_269298_(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
    }

    /** lightningBolt */
    public DamageSource m_269548_() { return m_269079_(DamageTypes.LIGHTNING_BOLT); }

    /** fall */
    public DamageSource m_268989_() { return m_269079_(DamageTypes.FALL); }
}
