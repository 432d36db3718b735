// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.fluids;

/** Plain: a fluid type is only its description id. */
public class FluidType {
    private final String descriptionId;

    public FluidType(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getDescriptionId() { return descriptionId; }

    @Override
    public String toString() { return descriptionId; }
}
