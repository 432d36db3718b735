// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_215818_ = create("is_end");

    private BiomeTags() {}

    private static TagKey<Biome> create(String name) {
        return TagKey.m_203882_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
