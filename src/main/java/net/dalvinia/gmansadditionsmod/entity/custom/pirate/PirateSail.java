/*
 * Runs a pirate's boat behaviour each tick on the side where m_9236_().m_5776_() is false. The
 * first half handles a target that counts as in water. A pirate that is not riding looks for a
 * boat-like vehicle near that target: it boards the vehicle when close, paths toward it otherwise,
 * or spawns an oak boat and mounts it when none is found. The second half runs whenever the pirate
 * rides a Boat. It blends the boat's horizontal motion toward the target, or along the boat's own
 * yaw when there is no target. It then either keeps the boat or dismounts the pirate and discards
 * the boat, based on m_20069_, a land probe ahead and the earlier targetInWater result.
 */
package net.dalvinia.gmansadditionsmod.entity.custom.pirate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PirateSail {

    public static void tick(PirateEntity pirate) {
        // targetInWater is computed before anything else because the keep-or-discard decision at
        // the end of the steering half also reads it.
        if (pirate == null || pirate.m_9236_().m_5776_()) return;

        Level world = pirate.m_9236_();
        LivingEntity target = pirate.m_5448_();
        boolean targetInWater = false;

        if (target != null) {
            BlockPos tPos = target.m_20183_();
            // The second test ignores the target's own y: it reads the block one below the
            // MOTION_BLOCKING height of the target's column, so a heightmap value of 64 checks y
            // 63 for Blocks.f_49990_.
            if (target.m_20069_() || world.m_8055_(new BlockPos(tPos.m_123341_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING, tPos.m_123341_(), tPos.m_123343_()) - 1, tPos.m_123343_())).m_60713_(Blocks.f_49990_)) {
                targetInWater = true;
            }

            if (pirate.m_20159_()) {
                Entity vehicle = pirate.m_20202_();
                // When the target is the vehicle's m_146895_, m_8127_ is called on the target on
                // ticks where f_20911_ is set; the pirate then falls through to steering.
                if (vehicle != null && vehicle.m_146895_() == target) {
                    if (pirate.f_20911_) target.m_8127_();
                }
            } else if (targetInWater) {
                Entity nearestVehicle = null;
                // 1024.0 is the starting cut-off for m_20280_, so a candidate whose value is 1024
                // or more is never chosen even though it passed the box search.
                double closestDist = 1024.0;
                // The search box is the target's box grown by 32, not the pirate's; the pirate's
                // current vehicle and vehicles with two or more passengers are skipped.
                for (Entity vehicle : world.m_45933_(target, target.m_20191_().m_82400_(32.0))) {
                    if (isBoatOrRaft(vehicle) && vehicle != pirate.m_20202_() && vehicle.m_20197_().size() < 2) {
                        double dist = vehicle.m_20280_(pirate);
                        if (dist < closestDist) {
                            closestDist = dist;
                            nearestVehicle = vehicle;
                        }
                    }
                }

                if (nearestVehicle != null) {
                    // At or below 20.25 on the same m_20280_ value, the pirate's motion is zeroed
                    // and it is placed on the vehicle before m_7998_, so it carries no momentum
                    // into the ride.
                    if (closestDist <= 20.25) {
                        pirate.m_20256_(Vec3.f_82478_);
                        pirate.m_20248_(nearestVehicle.m_20185_(), nearestVehicle.m_20186_(), nearestVehicle.m_20189_());
                        pirate.m_7998_(nearestVehicle, true);
                    } else {
                        pirate.m_21573_().m_26519_(nearestVehicle.m_20185_(), nearestVehicle.m_20186_(), nearestVehicle.m_20189_(), 1.5);

                        // When navigation reports m_26571_ or f_19862_ is set, a push of 0.30
                        // along the normalised x/z offset is added; an offset of (3, 0, 4) becomes
                        // (0.6, 0, 0.8) and adds (0.18, 0, 0.24).
                        if (pirate.m_21573_().m_26571_() || pirate.f_19862_) {
                            pirate.m_20256_(pirate.m_20184_().m_82549_(new Vec3(nearestVehicle.m_20185_() - pirate.m_20185_(), 0, nearestVehicle.m_20189_() - pirate.m_20189_()).m_82541_().m_82490_(0.30)));
                        }
                    }
                } else if (pirate.m_20069_() || pirate.m_20183_().m_123342_() >= world.m_6924_(Heightmap.Types.MOTION_BLOCKING, pirate.m_146903_(), pirate.m_146907_())) {
                    // A boat is only made when no candidate qualified and the pirate either
                    // m_20069_ or stands at or above its column's MOTION_BLOCKING height; it is
                    // placed 0.2 below the pirate with the pirate's yaw and zero pitch.
                    Boat newBoat = EntityType.f_20552_.m_20615_(world);
                    if (newBoat != null) {
                        newBoat.m_7678_(pirate.m_20185_(), pirate.m_20186_() - 0.2, pirate.m_20189_(), pirate.m_146908_(), 0.0F);
                        newBoat.m_28464_(Boat.Type.OAK);
                        world.m_7967_(newBoat);
                        world.m_6263_(null, pirate.m_20185_(), pirate.m_20186_(), pirate.m_20189_(), SoundEvents.f_12635_, SoundSource.HOSTILE, 1.0f, 1.0f);
                        pirate.m_20248_(newBoat.m_20185_(), newBoat.m_20186_(), newBoat.m_20189_());
                        pirate.m_7998_(newBoat, true);
                        // The new boat is steered from the next tick, once it has ticked and knows
                        // it is in water.
                        return;
                    }
                }
            }
        }

        // Steering covers any Boat the pirate rides, including ticks with no target; 0.45 applies
        // when the boat m_20069_, 0.15 otherwise.
        if (pirate.m_20159_() && pirate.m_20202_() instanceof Boat boat) {
            double speed = boat.m_20069_() ? 0.45 : 0.15;
            Vec3 moveDir;

            if (target != null) {
                double dx = target.m_20185_() - pirate.m_20185_();
                double dz = target.m_20189_() - pirate.m_20189_();
                double distanceSqr = (dx * dx) + (dz * dz);
                // atan2(-dx, dz) in degrees gives the goal angle, for example 0 for dx 0, dz 5 and
                // -90 for dx 5, dz 0; Mth.m_14189_ with 0.25 moves the boat's angle part way
                // there, and f_19859_ gets the same value.
                float smoothedYaw = Mth.m_14189_(0.25f, boat.m_146908_(), (float) Math.toDegrees(Math.atan2(-dx, dz)));
                boat.m_146922_(smoothedYaw);
                boat.f_19859_ = smoothedYaw;

                // Within a squared horizontal distance of 0.6, for example dx 0.5 and dz 0.5
                // giving 0.5, x and z motion are scaled by 0.4 and the tick ends before the land
                // probe, so the boat is never discarded here.
                if (distanceSqr <= 0.6) {
                    boat.m_20256_(boat.m_20184_().m_82542_(0.4, 1, 0.4));
                    boat.m_38339_(false, false);
                    return;
                }

                Vec3 toTarget = new Vec3(dx, 0, dz).m_82541_();
                // A close target (squared distance at most 3.5) that is 2 or more higher gets 0.6
                // of the perpendicular plus 0.4 of the direct heading, so toTarget (1, 0, 0)
                // becomes (0.4, 0, 0.6) before normalising.
                if (distanceSqr <= 3.5 && target.m_20186_() - pirate.m_20186_() >= 2.0) {
                    moveDir = new Vec3(-toTarget.f_82481_, 0, toTarget.f_82479_).m_82490_(0.6).m_82549_(toTarget.m_82490_(0.4));
                } else {
                    moveDir = toTarget;
                }
            } else {
                // With no target the direction comes from the boat's own yaw converted to radians,
                // and the speeds drop to 0.25 and 0.05.
                float boatYaw = boat.m_146908_() * (float)(Math.PI / 180.0);
                moveDir = new Vec3(-Mth.m_14031_(boatYaw), 0.0, Mth.m_14089_(boatYaw));
                speed = boat.m_20069_() ? 0.25 : 0.05;
            }

            // Only x and z move 35% of the way toward the goal each tick while y is kept; a
            // current x of 0 against a goal of 0.45 gives 0.1575, then about 0.260 on the next
            // tick.
            Vec3 targetMotion = moveDir.m_82541_().m_82490_(speed);
            Vec3 currentMotion = boat.m_20184_();
            Vec3 newMotion = new Vec3(
                    currentMotion.f_82479_ + (targetMotion.f_82479_ - currentMotion.f_82479_) * 0.35,
                    currentMotion.f_82480_,
                    currentMotion.f_82481_ + (targetMotion.f_82481_ - currentMotion.f_82481_) * 0.35
            );
            boat.m_20256_(newMotion);

            // The threshold 0.00001 on squared horizontal speed is about 0.0032 per tick; both
            // m_38339_ arguments get the same flag.
            boolean moving = (newMotion.f_82479_ * newMotion.f_82479_ + newMotion.f_82481_ * newMotion.f_82481_) > 0.00001;
            boat.m_38339_(moving, moving);

            Vec3 look = pirate.m_20154_();
            // The probe uses the pirate's m_20154_ vector, not the boat's heading, 1.2 ahead at
            // boat height, and reports land if that block or the one above passes m_60783_ on its
            // UP face.
            BlockPos frontalBlock = BlockPos.m_274561_(boat.m_20185_() + look.f_82479_ * 1.2, boat.m_20186_(), boat.m_20189_() + look.f_82481_ * 1.2);
            boolean hitLand = world.m_8055_(frontalBlock).m_60783_(world, frontalBlock, Direction.UP) || world.m_8055_(frontalBlock.m_7494_()).m_60783_(world, frontalBlock.m_7494_(), Direction.UP);

            if (boat.m_20069_() && (!hitLand || targetInWater)) {
                // Keep the boat while afloat, unless it runs into land and the target is not in the water
                return;
            }

            // Reached when the boat is not m_20069_ or hits land with the target out of water; the
            // pirate is dismounted with m_8127_ and the boat removed with m_146870_.
            world.m_6263_(null, boat.m_20185_(), boat.m_20186_(), boat.m_20189_(), SoundEvents.f_11706_, SoundSource.HOSTILE, 1.2f, 0.8f);
            world.m_6263_(null, boat.m_20185_(), boat.m_20186_(), boat.m_20189_(), SoundEvents.f_12630_, SoundSource.HOSTILE, 0.8f, 1.2f);
            if (world instanceof ServerLevel serverWorld) serverWorld.m_8767_(ParticleTypes.f_123759_, boat.m_20185_(), boat.m_20186_() + 0.3, boat.m_20189_(), 10, 0.3, 0.2, 0.3, 0.05);
            pirate.m_8127_();
            boat.m_146870_();
        }
    }

    /**
     * Rejects null, entities failing m_6084_ and types whose toString contains "item"; Boat and
     * ChestBoat pass outright, and other types pass if their registry path contains "boat" or
     * "raft" in any letter case.
     */
    private static boolean isBoatOrRaft(Entity entity) {
        if (entity == null || !entity.m_6084_() || entity.m_6095_().toString().contains("item")) return false;
        if (entity instanceof Boat || entity instanceof ChestBoat) return true;
        ResourceLocation registryKey = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        return registryKey != null && (registryKey.m_135815_().toLowerCase().contains("boat") || registryKey.m_135815_().toLowerCase().contains("raft"));
    }
}
