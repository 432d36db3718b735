// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    float m_142688_(LootContext context);

    default int m_142683_(LootContext context) {
        return Math.round(m_142688_(context));
    }

    JsonElement toJson();

    static NumberProvider fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) return ConstantValue.m_165692_(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") ? o.get("type").getAsString() : "minecraft:constant";
        switch (type) {
            case "minecraft:constant", "constant": return ConstantValue.m_165692_(o.get("value").getAsFloat());
            case "minecraft:uniform", "uniform":
                // Bounds become constants here; Minecraft keeps them as providers rolled each
                // time, and supports more types.
                return UniformGenerator.m_165780_(fromJson(o.get("min")).m_142688_(null), fromJson(o.get("max")).m_142688_(null));
            default: throw new IllegalArgumentException("Unknown number provider type " + type);
        }
    }
}
