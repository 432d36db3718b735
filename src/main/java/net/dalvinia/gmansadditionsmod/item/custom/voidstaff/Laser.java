/*
 * Fires an instant beam from beside the entity's eye along its look direction on each server tick,
 * drawing one particle per step and calling m_6469_ with 20 on every entity the beam touches. The
 * beam advances in 0.2 steps for at most 300 steps, 60 blocks, and stops at the first block whose
 * shape fails m_83281_.
 */
package net.dalvinia.gmansadditionsmod.item.custom.voidstaff;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Laser {

    public static void tick(LivingEntity entity) {
        Level world = entity.m_9236_();
        if (world.m_5776_()) return;

        Vec3 look = entity.m_20154_();

        Vec3 up = new Vec3(0, 1, 0);
        Vec3 right = look.m_82537_(up).m_82541_();

        // Crossing a nearly vertical look with straight up gives a vector near zero, whose
        // normalized direction is unreliable, so a fixed x axis is used instead.
        if (look.f_82480_ > 0.9 || look.f_82480_ < -0.9)
            right = new Vec3(1, 0, 0);

        // Offset 0.55 forward, 0.38 to the side and 0.15 down, so the beam does not start at the
        // eye itself.
        Vec3 startPos = entity.m_146892_()
                .m_82549_(look.m_82490_(0.55))
                .m_82549_(right.m_82490_(0.38))
                .m_82520_(0, -0.15, 0);

        double step = 0.2;
        int maxSteps = 300;
        Vec3 currentPos = startPos;

        for (int i = 0; i < maxSteps; i++) {
            currentPos = currentPos.m_82549_(look.m_82490_(step));
            BlockPos blockPos = BlockPos.m_274446_(currentPos);
            BlockState state = world.m_8055_(blockPos);

            if (!state.m_60812_(world, blockPos).m_83281_()) break;

            if (world instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123748_,
                        currentPos.f_82479_, currentPos.f_82480_, currentPos.f_82481_,
                        1, 0, 0, 0, 0);
            }

            // The 0.6-wide box is larger than the 0.2 step, so neighbouring boxes overlap and one
            // target can be passed to m_6469_ on up to three steps in the same tick.
            double radius = 0.3;
            AABB box = new AABB(
                    currentPos.f_82479_ - radius,
                    currentPos.f_82480_ - radius,
                    currentPos.f_82481_ - radius,
                    currentPos.f_82479_ + radius,
                    currentPos.f_82480_ + radius,
                    currentPos.f_82481_ + radius
            );

            List<Entity> targets = world.m_45933_(entity, box);
            for (Entity target : targets) {
                if (target != entity && !target.m_20365_(entity))
                    target.m_6469_(entity.m_269291_().m_269425_(), 20);
            }
        }
    }
}
