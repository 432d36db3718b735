/*
 * Pulls nearby living entities toward a point along the owner's look line, one tick at a time. For
 * each target it walks a ray from the owner's mid-height, moving the target's box onto each sample
 * point. It keeps the farthest point reached before m_45756_ first returns false, then sets the
 * target's velocity to a fraction of the gap to that point.
 */
package net.dalvinia.gmansadditionsmod.item.custom.voidstaff;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlyMobs {

    public static void tick(LivingEntity owner) {
        Level level = owner.m_9236_();

        Vec3 start = owner.m_20182_().m_82520_(0, owner.m_20206_() / 2.0, 0);
        Vec3 look = owner.m_20154_();

        // Candidates come from the owner's box grown by 12 each way, while the ray below reaches
        // under 6, so targets up to 12 away are pulled toward a point within 6.
        List<Entity> targets = level.m_45933_(owner, owner.m_20191_().m_82400_(12.0));

        for (Entity target : targets) {
            if (target == owner) continue;
            if (!(target instanceof LivingEntity)) continue;

            double maxDistance = 6.0;
            double step = 0.25;

            Vec3 lastSafePos = target.m_20182_();

            // Samples run at d = 0, 0.25, ... 5.75, so 24 points at most. If m_45756_ is already
            // false at d = 0, lastSafePos stays the target's own position and the velocity set
            // below is zero.
            for (double d = 0; d < maxDistance; d += step) {
                Vec3 testPos = start.m_82549_(look.m_82490_(d));

                AABB box = target.m_20191_().m_82386_(
                        testPos.f_82479_ - target.m_20185_(),
                        testPos.f_82480_ - target.m_20186_(),
                        testPos.f_82481_ - target.m_20189_()
                );

                boolean colliding = level.m_45756_(target, box);

                if (!colliding) {
                    break;
                }

                lastSafePos = testPos;
            }

            AABB finalBox = target.m_20191_().m_82386_(
                    lastSafePos.f_82479_ - target.m_20185_(),
                    lastSafePos.f_82480_ - target.m_20186_(),
                    lastSafePos.f_82481_ - target.m_20189_()
            );
            if (!level.m_45756_(target, finalBox)) {
                continue;
            }

            // Only 30% of the gap is applied per tick, so the target eases in: 5 blocks away gives
            // a speed of 1.5 along that gap, shrinking as it nears.
            Vec3 motion = lastSafePos.m_82546_(target.m_20182_()).m_82490_(0.3);
            target.m_20256_(motion);
            target.f_19864_ = true;
            target.f_19789_ = 0f;
        }
    }
}
