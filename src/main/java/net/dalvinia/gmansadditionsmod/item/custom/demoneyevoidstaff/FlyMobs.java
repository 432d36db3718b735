/*
 * For every LivingEntity other than the caster inside the caster's box inflated by 12, this walks
 * test points from the caster's mid-height along the look vector in 0.25 steps up to 6. At each
 * step the target's box is moved to the test point, and the walk keeps the last point for which
 * m_45756_ is true, stopping at the first false. If m_45756_ is also true at that kept point, the
 * target's velocity is set toward it.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlyMobs {

    public static void tick(LivingEntity caster) {
        Level level = caster.m_9236_();
        // The start is the caster's position raised by half of m_20206_.
        Vec3 start = caster.m_20182_().m_82520_(0, caster.m_20206_() / 2.0f, 0);
        Vec3 look = caster.m_20154_();
        List<Entity> targets = level.m_45933_(caster, caster.m_20191_().m_82400_(12.0));

        for (Entity target : targets) {
            if (target == caster || !(target instanceof LivingEntity)) continue;

            // Step logic: simulate movement path
            double maxDistance = 6.0;
            double step = 0.25;
            // If m_45756_ is false at the very first test point, lastSafePos stays at the target's
            // own position, and the motion computed below is zero.
            Vec3 lastSafePos = target.m_20182_();

            for (double d = 0; d < maxDistance; d += step) {
                Vec3 testPos = start.m_82549_(look.m_82490_(d));
                // Shifting by the test point minus the target's position keeps the box's shape and
                // its offset from the position, and moves it as if the target stood at testPos.
                AABB box = target.m_20191_().m_82386_(
                        testPos.f_82479_ - target.m_20185_(),
                        testPos.f_82480_ - target.m_20186_(),
                        testPos.f_82481_ - target.m_20189_()
                );

                boolean colliding = level.m_45756_(target, box);
                if (!colliding) break;

                lastSafePos = testPos;
            }

            // Final check to make sure lastSafePos is not in a block
            AABB finalBox = target.m_20191_().m_82386_(
                    lastSafePos.f_82479_ - target.m_20185_(),
                    lastSafePos.f_82480_ - target.m_20186_(),
                    lastSafePos.f_82481_ - target.m_20189_()
            );

            if (level.m_45756_(target, finalBox)) {
                // The velocity is 30% of the offset. For a target at (10,64,0) with lastSafePos
                // (4,65,0), the offset is (-6,1,0), so the motion is (-1.8,0.3,0).
                Vec3 motion = lastSafePos.m_82546_(target.m_20182_()).m_82490_(0.3);
                target.m_20256_(motion);
                target.f_19864_ = true;
                target.f_19789_ = 0.0F;
            }
        }
    }
}
