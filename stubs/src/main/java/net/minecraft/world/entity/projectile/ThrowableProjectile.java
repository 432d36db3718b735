// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    /**
     * This tick only checks hits; the game's version also moves the projectile and applies drag
     * and gravity.
     */
    @Override
    public void m_8119_() {
        if (!this.m_213877_()) {
            this.checkHit();
        }
        super.m_8119_();
    }
}
