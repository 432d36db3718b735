// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;

public class VerticalAnchor {
    private final int y;

    private VerticalAnchor(int y) {
        this.y = y;
    }

    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }

    public int y() {
        return y;
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("absolute", y);
        return o;
    }
}
