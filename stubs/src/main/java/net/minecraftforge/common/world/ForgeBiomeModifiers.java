// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.world;

import com.google.gson.*;
import java.util.List;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeBiomeModifiers {
    private ForgeBiomeModifiers() {
    }

    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", "forge:add_spawns");
            o.add("biomes", DatapackBuiltinEntriesProvider.holderSetJson(biomes));
            JsonArray a = new JsonArray();
            for (MobSpawnSettings.SpawnerData s : spawners) {
                JsonObject so = new JsonObject();
                so.addProperty("type", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(s.f_48404_)));
                so.addProperty("weight", s.getWeight());
                so.addProperty("minCount", s.f_48405_);
                so.addProperty("maxCount", s.f_48406_);
                a.add(so);
            }
            o.add("spawners", a);
            return o;
        }
    }
}
