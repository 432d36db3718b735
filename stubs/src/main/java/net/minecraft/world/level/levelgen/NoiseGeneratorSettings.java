// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class NoiseGeneratorSettings {
    public static final ResourceKey<NoiseGeneratorSettings> f_64434_ =
            ResourceKey.m_135785_(Registries.f_256932_, ResourceLocation.withDefaultNamespace("end"));

    private NoiseGeneratorSettings() {
    }
}
