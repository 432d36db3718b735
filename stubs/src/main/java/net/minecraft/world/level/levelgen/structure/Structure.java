// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    public StructureSettings settings() {
        return settings;
    }

    public abstract String typeId();

    protected abstract void writeFields(JsonObject json);

    /**
     * JSON is built by hand here; the game encodes structures through per-type codecs.
     */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", typeId());
        o.add("biomes", DatapackBuiltinEntriesProvider.holderSetJson(settings.biomes()));
        JsonObject spawns = new JsonObject();
        settings.spawnOverrides().forEach((cat, ov) -> spawns.add(cat.name().toLowerCase(java.util.Locale.ROOT), ov.toJson()));
        o.add("spawn_overrides", spawns);
        o.addProperty("step", settings.step().m_7912_());
        if (settings.terrainAdaptation() != TerrainAdjustment.NONE) o.addProperty("terrain_adaptation", settings.terrainAdaptation().m_7912_());
        writeFields(o);
        return o;
    }

    public record StructureSettings(HolderSet<Biome> biomes, Map<MobCategory, StructureSpawnOverride> spawnOverrides,
                                    GenerationStep.Decoration step, TerrainAdjustment terrainAdaptation) {
    }
}
