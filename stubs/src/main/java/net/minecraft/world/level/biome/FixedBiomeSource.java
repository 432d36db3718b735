// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.core.Holder;

public class FixedBiomeSource extends BiomeSource {
    private final Holder<Biome> biome;

    public FixedBiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    public Holder<Biome> biome() { return biome; }

    @Override
    public List<Holder<Biome>> possibleBiomes() { return List.of(biome); }
}
