// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.BiomeSource;

/** Plain: a generator only names its biome source; nothing is generated. */
public abstract class ChunkGenerator {
    protected final BiomeSource f_62137_;

    protected ChunkGenerator(BiomeSource biomeSource) {
        this.f_62137_ = biomeSource;
    }

    public BiomeSource m_62218_() { return f_62137_; }
    public BiomeSource getBiomeSource() { return f_62137_; }
}
