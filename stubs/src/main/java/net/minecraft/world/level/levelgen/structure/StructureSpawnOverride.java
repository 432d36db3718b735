// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonObject;

/** Spawn overrides of a structure; the mod gives none, so only the bounding-box kind is kept. */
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
