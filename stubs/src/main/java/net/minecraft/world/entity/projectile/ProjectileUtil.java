// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    public static InteractionHand m_37297_(LivingEntity entity, Item item) {
        return entity.m_21205_().m_150930_(item) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    }

    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.m_20182_();
        Vec3 to = from.m_82549_(projectile.m_20184_());
        Level level = projectile.m_9236_();
        // Blocks are traced by outline shape here, while the game's helper traces collision
        // shapes, so blocks with no collision, such as grass, stop this trace.
        HitResult hit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, projectile));
        if (hit.m_6662_() != HitResult.Type.MISS) {
            to = hit.m_82450_();
        }
        EntityHitResult entityHit = getEntityHitResult(level, projectile, from, to,
                projectile.m_20191_().m_82369_(projectile.m_20184_()).m_82400_(1.0), filter);
        return entityHit != null ? entityHit : hit;
    }

    @Nullable
    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity bestEntity = null;
        Vec3 bestPos = null;
        for (Entity entity : level.m_6249_(projectile, box, filter)) {
            AABB grown = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> crossing = grown.m_82371_(from, to);
            if (grown.m_82390_(from)) crossing = Optional.of(from);
            if (crossing.isPresent()) {
                double d = from.m_82557_(crossing.get());
                if (d < best) {
                    best = d;
                    bestEntity = entity;
                    bestPos = crossing.get();
                }
            }
        }
        return bestEntity == null ? null : new EntityHitResult(bestEntity, bestPos);
    }
}
