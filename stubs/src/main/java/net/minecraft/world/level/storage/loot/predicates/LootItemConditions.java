// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class LootItemConditions {
    private static final Map<String, Function<JsonObject, LootItemCondition>> READERS = new HashMap<>();

    static {
        // Only these two condition types are known here; Minecraft and Forge register many more,
        // which throw below.
        register("minecraft:random_chance", o -> LootItemRandomChanceCondition.m_81927_(o.get("chance").getAsFloat()).m_6409_());
        register("forge:loot_table_id", o -> net.minecraftforge.common.loot.LootTableIdCondition
                .builder(ResourceLocation.parse(o.get("loot_table_id").getAsString())).m_6409_());
    }

    public static void register(String type, Function<JsonObject, LootItemCondition> reader) {
        READERS.put(type, reader);
    }

    public static LootItemCondition fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        String type = ResourceLocation.parse(o.get("condition").getAsString()).toString();
        Function<JsonObject, LootItemCondition> reader = READERS.get(type);
        if (reader == null) throw new IllegalArgumentException("Unknown loot condition type " + type);
        return reader.apply(o);
    }
}
