// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

/** Limb swing speed and position of a living entity. */
public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /** setSpeed */
    public void m_267771_(float speed) { this.speed = speed; }

    /** update(newSpeed, factor) */
    public void m_267566_(float newSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (newSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    /** speed() */
    public float m_267731_() { return speed; }

    /** speed(partialTick) */
    public float m_267711_(float partialTick) { return speedOld + (speed - speedOld) * partialTick; }

    /** position() */
    public float m_267756_() { return position; }

    /** position(partialTick) */
    public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); }
}
