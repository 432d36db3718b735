// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
    }

    public DamageSource m_269079_(ResourceKey<DamageType> key) {
        return new DamageSource(damageTypes.m_246971_(key));
    }

    public DamageSource m_268998_(ResourceKey<DamageType> key, @Nullable Entity entity) {
        return new DamageSource(damageTypes.m_246971_(key), entity);
    }

    public DamageSource m_269298_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    /**
     * Each call builds a fresh DamageSource, whereas the game's class makes generic, magic and the
     * other fixed sources once in its constructor and returns those.
     */
    public DamageSource m_269264_() { return m_269079_(DamageTypes.GENERIC); }

    public DamageSource m_269425_() { return m_269079_(DamageTypes.f_268515_); }

    public DamageSource m_269075_(Player player) { return m_268998_(DamageTypes.PLAYER_ATTACK, player); }

    public DamageSource m_269333_(LivingEntity mob) { return m_268998_(DamageTypes.MOB_ATTACK, mob); }

    public DamageSource m_269390_(Entity projectile, @Nullable Entity thrower) {
        return m_269298_(DamageTypes.THROWN, projectile, thrower);
    }

    public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) {
        return m_269298_(DamageTypes.ARROW, arrow, owner);
    }

    public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
        return m_269298_(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    public DamageSource m_269093_(@Nullable Entity direct, @Nullable Entity causing) {
        return m_269298_(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
    }

    public DamageSource m_269548_() { return m_269079_(DamageTypes.LIGHTNING_BOLT); }
}
