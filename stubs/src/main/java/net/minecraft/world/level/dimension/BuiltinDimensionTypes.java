// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class BuiltinDimensionTypes {
    public static final ResourceKey<DimensionType> OVERWORLD = key("overworld");
    public static final ResourceKey<DimensionType> NETHER = key("the_nether");
    public static final ResourceKey<DimensionType> END = key("the_end");
    public static final ResourceLocation OVERWORLD_EFFECTS = ResourceLocation.fromNamespaceAndPath("minecraft", "overworld");
    public static final ResourceLocation NETHER_EFFECTS = ResourceLocation.fromNamespaceAndPath("minecraft", "the_nether");

    public static final ResourceLocation f_223540_ = ResourceLocation.fromNamespaceAndPath("minecraft", "the_end");

    private BuiltinDimensionTypes() {}

    private static ResourceKey<DimensionType> key(String path) {
        return ResourceKey.m_135785_(Registries.f_256787_, ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
