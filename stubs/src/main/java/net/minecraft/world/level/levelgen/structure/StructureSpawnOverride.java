// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonObject;

public record StructureSpawnOverride(BoundingBoxType boundingBox) {
    public enum BoundingBoxType {
        PIECE,
        STRUCTURE
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("bounding_box", boundingBox.name().toLowerCase(java.util.Locale.ROOT));
        o.add("spawns", new com.google.gson.JsonArray());
        return o;
    }
}
