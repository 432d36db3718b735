// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Noise settings are the host's own data; the stand-in names them by key only. */
public final class NoiseGeneratorSettings {
    /** the end's noise */
    public static final ResourceKey<NoiseGeneratorSettings> f_64434_ =
            ResourceKey.m_135785_(Registries.f_256932_, ResourceLocation.withDefaultNamespace("end"));

    private NoiseGeneratorSettings() {
    }
}
