/*
 * Runs each call only where the level's m_5776_ is false. It marches a point from just beside the
 * eye along the look vector in 0.5 steps up to distance 50. At each point it clears blocks within
 * a 2-block radius, up to 15 blocks per call, and deals 1000 damage of the mod's laser damage type
 * to other entities inside a 4-wide box. It stops early at a non-m_60795_ center past distance 2.
 * It then sends a LaserBeamSyncPacket carrying the start, a fixed 50-unit end point and the
 * colour.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

import java.util.List;

import net.dalvinia.gmansadditionsmod.damage.ModDamageTypes;
import net.dalvinia.gmansadditionsmod.network.LaserBeamSyncPacket;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class DemonEyeVoidstaffLaser {
    public static void tick(LivingEntity entity, int color) {
        Level world = entity.m_9236_();
        if (world.m_5776_()) return;

        Vec3 eyePos = entity.m_146892_();
        Vec3 look = entity.m_20154_();

// Calculate a right vector perpendicular to look
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();

// Shift the start position sideways away from the right vector
        Vec3 startPos = eyePos.m_82549_(right.m_82490_(-0.33));

        // A 0.5 step below 50 gives up to 100 sample points. The radius is squared once so that
        // each block test can compare squared distances without a square root.
        double step = 0.5;
        double blastRadius = 2.0;
        double radiusSq = blastRadius * blastRadius;

        // The count is shared by every point in one call, not reset per point. Once 15 blocks are
        // gone, later points skip clearing but still damage entities.
        int maxBlocksPerTick = 15; // Cap on blocks destroyed per tick
        int blocksDestroyed = 0;

        for (double d = 0; d < 50; d += step) {
            Vec3 currentPos = startPos.m_82549_(look.m_82490_(d));
            BlockPos center = BlockPos.m_274446_(currentPos);

            if (blocksDestroyed < maxBlocksPerTick) {
                // r = ceil(2.0) = 2, so a 5×5×5 cube of 125 positions around center is scanned,
                // and only positions within squared distance 4 of currentPos are affected.
                int r = (int) Math.ceil(blastRadius);
                for (int x = -r; x <= r; x++) {
                    for (int y = -r; y <= r; y++) {
                        // The cap is tested only on the z loop, so after the 15th block the x and
                        // y loops keep turning without doing any work.
                        for (int z = -r; z <= r && blocksDestroyed < maxBlocksPerTick; z++) {
                            BlockPos target = center.m_7918_(x, y, z);
                            if (target.m_203198_(currentPos.f_82479_, currentPos.f_82480_, currentPos.f_82481_) <= radiusSq) {
                                BlockState state = world.m_8055_(target);
                                // Blocks for which m_60795_ is true, or whose m_60800_ value is
                                // negative, are left in place.
                                if (!state.m_60795_() && state.m_60800_(world, target) >= 0) {
                                    world.m_7471_(target, false);
                                    if (world instanceof ServerLevel serverLevel) {
                                        serverLevel.m_8767_(ParticleTypes.f_123755_,
                                                target.m_123341_() + 0.5, target.m_123342_() + 0.5, target.m_123343_() + 0.5,
                                                3, 0.2, 0.2, 0.2, 0.02);
                                    }
                                    blocksDestroyed++;
                                }
                            }
                        }
                    }
                }
            }

// Damage entities around the current beam point
            AABB box = AABB.m_165882_(currentPos, blastRadius * 2.0D, blastRadius * 2.0D, blastRadius * 2.0D);
            // The filter drops the caster and any entity for which m_20365_(entity) is true.
            // Consecutive points overlap, so one entity can be hit again at several points in the
            // same call.
            List<Entity> targets = world.m_6249_(entity, box, e -> e != entity && !e.m_20365_(entity));
            if (!targets.isEmpty()) {
                // The damage-type holder is looked up from the level's registry only when at least
                // one target exists.
                Holder.Reference<DamageType> holder = world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ModDamageTypes.DEMON_EYE_VOIDSTAFF_LASER_DAMAGE);

                for (Entity target : targets) {
                    target.m_6469_(new DamageSource(holder, entity), 1000F);
                }
            }

            // The d > 2.0 guard lets the points nearest the caster pass through blocks. The center
            // is read after this point's clearing, so a beam at d = 2.5 ends here only if its
            // center block is still non-m_60795_.
            if (!world.m_8055_(center).m_60795_() && d > 2.0) break;
        }

// Send beam sync packet
        if (entity instanceof ServerPlayer sp) {
            // The packet's end point is always 50 units along the look vector, even when the loop
            // stopped early. It is sent only for ServerPlayer casters, to that player and to those
            // tracking them.
            ModNetworking.CHANNEL.send(
                    PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sp),
                    new LaserBeamSyncPacket(startPos, startPos.m_82549_(look.m_82490_(50)), color)
            );
        }
    }

}
