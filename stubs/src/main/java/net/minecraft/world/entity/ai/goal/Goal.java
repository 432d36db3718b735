// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.goal;

// Goals are only stored by the stand-in; nothing runs them.
public abstract class Goal {
    /** canUse */
    public abstract boolean m_8036_();
}
