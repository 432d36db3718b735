// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob extends RangedAttackMob {
    void m_6136_(boolean charging);

    void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float projectileAngle);

    void m_5847_();

    default void m_32322_(LivingEntity shooter, LivingEntity target, Projectile projectile, float projectileAngle, float velocity) {
        double dx = target.m_20185_() - shooter.m_20185_();
        double dz = target.m_20189_() - shooter.m_20189_();
        // Unlike the game, no distance-based lift is added to aim the shot higher at range.
        double dy = target.m_20227_(1.0 / 3.0) - projectile.m_20186_();
        double rad = Math.toRadians(projectileAngle);
        double rx = dx * Math.cos(rad) - dz * Math.sin(rad);
        double rz = dx * Math.sin(rad) + dz * Math.cos(rad);
        projectile.m_6686_(rx, dy, rz, velocity, (float) (14 - shooter.m_9236_().m_46791_().m_19028_() * 4));
    }
}
