// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final List<Entity> hitEntities = new ArrayList<>();

    public Explosion(Level level, Entity source, DamageSource damageSource, double x, double y, double z, float radius,
            boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    public void m_46061_() {
        if (blockInteraction != BlockInteraction.KEEP) {
            int r = (int) Math.ceil(radius);
            BlockPos center = BlockPos.m_274561_(x, y, z);
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        BlockPos p = center.m_7918_(dx, dy, dz);
                        double cx = p.m_123341_() + 0.5 - x, cy = p.m_123342_() + 0.5 - y, cz = p.m_123343_() + 0.5 - z;
                        // Takes every block in the sphere that passes the check below, with no
                        // blast resistance or rays, unlike Minecraft's ray-based search.
                        if (cx * cx + cy * cy + cz * cz > radius * radius) continue;
                        BlockState state = level.m_8055_(p);
                        if (!state.m_60795_() && !state.m_278721_() && state.m_60800_(level, p) >= 0) toBlow.add(p);
                    }
                }
            }
        }
        double r2 = radius * 2.0;
        List<Entity> entities = level.m_45933_(source, new AABB(x - r2 - 1, y - r2 - 1, z - r2 - 1, x + r2 + 1, y + r2 + 1, z + r2 + 1));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, entities));
        Vec3 center = new Vec3(x, y, z);
        for (Entity e : entities) {
            double dist = Math.sqrt(e.m_20238_(center)) / r2;
            if (dist > 1.0) continue;
            double dx = e.m_20185_() - x, dy = e.m_20188_() - y, dz = e.m_20189_() - z;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (len == 0.0) continue;
            double impact = 1.0 - dist;
            // Assumes full exposure, whereas Minecraft also scales the impact by how much of the
            // entity the blast reaches.
            e.m_6469_(damageSource, (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * r2 + 1.0));
            e.m_20256_(e.m_20184_().m_82520_(dx / len * impact, dy / len * impact, dz / len * impact));
            hitEntities.add(e);
        }
    }
    public void explode() { m_46061_(); }

    public void m_46075_(boolean spawnParticles) {
        // Only sets air: there are no drops, fire, sound or particles, whatever the argument.
        for (BlockPos p : toBlow) level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
    }

    public Vec3 getPosition() { return new Vec3(x, y, z); }
    public Level getLevel() { return level; }

    public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }
}
