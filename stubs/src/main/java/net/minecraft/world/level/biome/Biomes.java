// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Declares only seven of the game's biome keys.
 */
public final class Biomes {
    public static final ResourceKey<Biome> f_48173_ = key("the_void");
    public static final ResourceKey<Biome> PLAINS = key("plains");
    public static final ResourceKey<Biome> f_48148_ = key("snowy_beach");
    public static final ResourceKey<Biome> f_186761_ = key("meadow");
    public static final ResourceKey<Biome> f_48152_ = key("snowy_taiga");
    public static final ResourceKey<Biome> NETHER_WASTES = key("nether_wastes");
    public static final ResourceKey<Biome> f_48210_ = key("the_end");

    private Biomes() {}

    private static ResourceKey<Biome> key(String path) {
        return ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
