// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.placement;

import com.google.gson.JsonObject;

/**
 * Keeps only spacing, separation, spread type and salt, unlike the real placement, which also
 * carries a locate offset, frequency reduction and exclusion zone.
 */
public class RandomSpreadStructurePlacement extends StructurePlacement {
    private final int spacing;
    private final int separation;
    private final RandomSpreadType spreadType;
    private final int salt;

    public RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) {
        this.spacing = spacing;
        this.separation = separation;
        this.spreadType = spreadType;
        this.salt = salt;
    }

    public int salt() {
        return salt;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:random_spread");
        o.addProperty("salt", salt);
        o.addProperty("spacing", spacing);
        o.addProperty("separation", separation);
        if (spreadType != RandomSpreadType.LINEAR) o.addProperty("spread_type", spreadType.m_7912_());
        return o;
    }
}
