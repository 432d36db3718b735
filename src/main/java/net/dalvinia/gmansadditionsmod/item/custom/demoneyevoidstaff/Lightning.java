/*
 * Acts only for a LivingEntity on a non-null level whose m_5776_ is false, and picks one strike
 * mode in order. First it strikes the nearest entity whose box the 100-unit look ray passes
 * through. Otherwise, if any entity lies within 15 of the caster, it chains up to eight bolts
 * between entities. Otherwise it strikes where the ray meets a block. spawn creates each bolt and
 * adds it to the level.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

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
        Vec3 lookEnd = eye.m_82549_(entity.m_20252_(1.0F).m_82490_(100));

        // Priority 1: Check if player is looking at an entity
        Entity lookedAt = world.m_6443_(
                        Entity.class,
                        new AABB(eye, lookEnd).m_82400_(1.5),
                        e -> e != entity && !(e instanceof LightningBolt))
                .stream()
                .filter(e -> e.m_20191_().m_82371_(eye, lookEnd).isPresent())
                .min(Comparator.comparingDouble(e -> e.m_20280_(entity)))
                .orElse(null);

        if (lookedAt != null) {
            spawn((ServerLevel) world, lookedAt.m_20182_());
            return;
        }

        // Priority 2: If there are any entities nearby, chain lightning
        boolean hasNearbyEntities = !world.m_6443_(
                Entity.class,
                entity.m_20191_().m_82400_(15),
                e -> e != entity && !(e instanceof LightningBolt)
        ).isEmpty();

        if (hasNearbyEntities) {
            // The chain starts from the caster's position, not from any looked-at entity.
            chainLightning(world, entity.m_20182_(), entity);
            return;
        }

        // Priority 3: Block raycast strike
        Vec3 hitPos = world.m_45547_(new ClipContext(
                eye,
                lookEnd,
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE,
                entity)).m_82450_();

        spawn((ServerLevel) world, hitPos);
    }

    /**
     * Each jump picks the unhit entity nearest the current position within 20 units, so no entity
     * is struck twice. The chain stops early when none is left. For example, with A at 5 from the
     * caster and B at 12 from A, A is hit first and then B is hit from A's position.
     */
    private static void chainLightning(Level world, Vec3 startPos, Entity source) {
        if (!(world instanceof ServerLevel level)) return;
        int maxJumps = 8;
        double range = 20.0;
        Set<Entity> hit = new HashSet<>();
        Vec3 currentPos = startPos;

        for (int i = 0; i < maxJumps; i++) {
            Vec3 posFinal = currentPos;
            Entity next = world.m_6443_(
                            Entity.class,
                            new AABB(posFinal, posFinal).m_82400_(range),
                            e -> e != source && !(e instanceof LightningBolt) && !hit.contains(e))
                    .stream()
                    .min(Comparator.comparingDouble(e -> e.m_20238_(posFinal)))
                    .orElse(null);

            if (next == null) break;

            spawn(level, next.m_20182_());
            hit.add(next);
            currentPos = next.m_20182_();
        }
    }

    /**
     * If m_20615_ returns null, no bolt is placed and nothing is reported to the caller.
     */
    private static void spawn(ServerLevel level, Vec3 pos) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt == null) return;

        bolt.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        level.m_7967_(bolt);
    }
}
