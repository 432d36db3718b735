// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * No path is searched: true always returns, where the game's method fails without one.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speedModifier = speed;
        return true;
    }

    public void m_26573_() {
        this.target = null;
        this.speedModifier = 0;
    }

    public boolean m_26571_() {
        return target == null || mob.m_20238_(target) < 1.0;
    }

    public Vec3 getTarget() { return target; }
}
