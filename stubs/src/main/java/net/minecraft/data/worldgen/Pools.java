// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class Pools {
    public static final ResourceKey<StructureTemplatePool> f_127186_ =
            ResourceKey.m_135785_(Registries.f_256948_, ResourceLocation.withDefaultNamespace("empty"));
}
