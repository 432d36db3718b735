// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public final class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final Holder<NoiseGeneratorSettings> settings;

    public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        super(biomeSource);
        this.settings = settings;
    }

    /**
     * JSON is built by hand here; the game serialises generators through its codec instead.
     */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:noise");
        o.add("biome_source", DatapackBuiltinEntriesProvider.encode(f_62137_));
        o.add("settings", DatapackBuiltinEntriesProvider.holderJson(settings));
        return o;
    }
}
