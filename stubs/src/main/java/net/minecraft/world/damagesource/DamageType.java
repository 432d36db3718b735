// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.damagesource;

/**
 * Carries no damage effects or death-message type, both of which the game's record also holds.
 */
public final class DamageType {
    private final String msgId;
    private final DamageScaling scaling;
    private final float exhaustion;

    public DamageType(String msgId, DamageScaling scaling, float exhaustion) {
        this.msgId = msgId;
        this.scaling = scaling;
        this.exhaustion = exhaustion;
    }

    public DamageType(String msgId, float exhaustion) {
        this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion);
    }

    public String msgId() { return msgId; }

    public DamageScaling scaling() { return scaling; }

    public float exhaustion() { return exhaustion; }

    @Override
    public String toString() {
        return "DamageType[msgId=" + msgId + ", scaling=" + scaling + ", exhaustion=" + exhaustion + "]";
    }
}
