// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) { this.mob = mob; }

    /**
     * Uses outline shapes, uncached; the game uses collision shapes, cached per tick.
     */
    public boolean m_148306_(Entity entity) {
        if (entity.m_9236_() != mob.m_9236_()) return false;
        Vec3 from = mob.m_146892_();
        Vec3 to = entity.m_146892_();
        if (to.m_82546_(from).m_82553_() > 128.0) return false;
        return mob.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE, mob)).m_6662_() == HitResult.Type.MISS;
    }
}
