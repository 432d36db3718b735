// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    public void m_216977_(int tickCount) {
        this.lastTime = (long) tickCount * 1000L / 20L;
        this.accumulatedTime = 0L;
    }

    public void m_216982_(int tickCount) {
        if (!this.m_216984_()) this.m_216977_(tickCount);
    }

    public void m_216973_() {
        this.lastTime = Long.MAX_VALUE;
    }

    public void m_216979_(Consumer<AnimationState> action) {
        if (this.m_216984_()) action.accept(this);
    }

    public void m_216974_(float ageInTicks, float speed) {
        if (this.m_216984_()) {
            // The cast truncates toward zero, whereas vanilla floors this value, so negative ages
            // round differently.
            long now = (long) (ageInTicks * 1000.0F / 20.0F);
            this.accumulatedTime += (long) ((float) (now - this.lastTime) * speed);
            this.lastTime = now;
        }
    }

    public long m_216981_() { return accumulatedTime; }

    public boolean m_216984_() { return this.lastTime != Long.MAX_VALUE; }
}
