// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract List<Holder<Biome>> possibleBiomes();
}
