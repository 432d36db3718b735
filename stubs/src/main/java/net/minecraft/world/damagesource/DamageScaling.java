// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.damagesource;

/** Whether damage of a type grows with difficulty. */
public enum DamageScaling {
    NEVER("never"), WHEN_CAUSED_BY_LIVING_NON_PLAYER("when_caused_by_living_non_player"), ALWAYS("always");

    private final String id;

    DamageScaling(String id) { this.id = id; }

    /** getSerializedName */
    public String m_7912_() { return id; }

    /** The scaling with this serialized name (as in damage_type JSON), or null. */
    public static DamageScaling byName(String name) {
        for (DamageScaling s : values()) if (s.id.equals(name)) return s;
        return null;
    }
}
