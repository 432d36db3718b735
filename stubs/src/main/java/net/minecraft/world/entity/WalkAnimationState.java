// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void m_267566_(float movement, float multiplier) {
        speedOld = speed;
        speed += (movement - speed) * multiplier;
        position += speed;
    }

    public float m_267731_() { return speed; }

    public float m_267711_(float partialTick) { return speedOld + (speed - speedOld) * partialTick; }

    public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); }
}
