/*
 * Strikes lightning where a living entity aims, on the server side only. It tries three cases in
 * order: first the nearest entity whose box crosses the 100-block look segment. If there is none
 * and anything stands within 15 of the caster, a chain of strikes hops between nearby entities;
 * otherwise the bolt lands at the block point the look ray hits. Existing lightning bolts are
 * excluded from every search, so a strike never targets bolts already made.
 */
package net.dalvinia.gmansadditionsmod.item.custom.voidstaff;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Lightning {

    public static void tick(Entity entity, Level world) {
        if (!(entity instanceof LivingEntity)) return;
        if (world == null || world.m_5776_()) return;

        Vec3 eye = entity.m_20299_(1.0F);
        Vec3 lookEnd = eye.m_82549_(entity.m_20252_(1.0F).m_82490_(100.0));

        // The grown box only narrows the search; the m_82371_ filter keeps entities whose own box
        // the eye-to-end segment actually crosses, and the closest to the caster wins, so a nearer
        // entity shields one behind it.
        Entity lookedAt = world.m_6443_(
                        Entity.class,
                        new AABB(eye, lookEnd).m_82400_(1.5),
                        e -> e != entity && !(e instanceof LightningBolt)
                ).stream()
                .filter(e -> e.m_20191_().m_82371_(eye, lookEnd).isPresent())
                .min(Comparator.comparingDouble(e -> e.m_20280_(entity)))
                .orElse(null);

        if (lookedAt != null) {
            spawn((ServerLevel) world, lookedAt.m_20182_());
            return;
        }

        boolean hasNearbyEntities = !world.m_6443_(
                Entity.class,
                entity.m_20191_().m_82400_(15.0),
                e -> e != entity && !(e instanceof LightningBolt)
        ).isEmpty();

        if (hasNearbyEntities) {
            // Reached only when nothing lies on the look line but something is within 15, so
            // strikes go to neighbours regardless of where the caster aims.
            chainLightning(world, entity.m_20182_(), entity);
            return;
        }

        Vec3 hitPos = world.m_45547_(new ClipContext(
                eye, lookEnd,
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE,
                entity
        )).m_82450_();

        spawn((ServerLevel) world, hitPos);
    }

    private static void chainLightning(Level world, Vec3 startPos, Entity source) {
        if (!(world instanceof ServerLevel level)) return;

        // At most 8 strikes. The search area is a cube reaching 20 each way, and the nearest
        // candidate is chosen by m_20238_.
        final int maxJumps = 8;
        final double range = 20.0;

        // hit stops a chain from striking the same entity twice. Each jump searches from the last
        // struck entity, so with targets 10 and 25 blocks out on one line the chain hits the
        // first, then the second 15 beyond it.
        Set<Entity> hit = new HashSet<>();
        Vec3 currentPos = startPos;

        for (int i = 0; i < maxJumps; i++) {

            Vec3 posFinal = currentPos;

            Entity next = world.m_6443_(
                            Entity.class,
                            new AABB(posFinal, posFinal).m_82400_(range),
                            e -> e != source &&
                                    !(e instanceof LightningBolt) &&
                                    !hit.contains(e)
                    ).stream()
                    .min(Comparator.comparingDouble(e -> e.m_20238_(posFinal)))
                    .orElse(null);

            if (next == null) break;

            spawn(level, next.m_20182_());
            hit.add(next);

            currentPos = next.m_20182_();
        }
    }

    private static void spawn(ServerLevel level, Vec3 pos) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        // A null bolt skips the strike with no error.
        if (bolt == null) return;

        bolt.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        level.m_7967_(bolt);
    }
}
