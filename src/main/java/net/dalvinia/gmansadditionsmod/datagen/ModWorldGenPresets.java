/*
 * Defines one jigsaw structure in three linked registry entries: a template pool holding a single
 * piece, a structure that grows from that pool in three biomes, and a structure set that spaces it
 * across the world. Each bootstrap method fills one registry. The structure looks up the pool by
 * key, and the set looks up the structure by key, so these public constants are the only link
 * between them.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

public class ModWorldGenPresets {

    /**
     * Shared key for the start pool. The pool bootstrap registers it, and the structure bootstrap
     * resolves it.
     */
    public static final ResourceKey<StructureTemplatePool> OLD_HOUSE_POOL = ResourceKey.m_135785_(Registries.f_256948_, ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "old_house/start_pool"));

    public static final ResourceKey<Structure> OLD_HOUSE = ResourceKey.m_135785_(Registries.f_256944_, ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "old_house"));
    public static final ResourceKey<StructureSet> OLD_HOUSE_SET = ResourceKey.m_135785_(Registries.f_256998_, ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "old_house_structures"));

    public static void bootstrapPools(BootstapContext<StructureTemplatePool> pContext) {
        HolderGetter<StructureTemplatePool> registry = pContext.m_255420_(Registries.f_256948_);
        // The pool holds one rigid element with weight 1, so every start uses that piece. The
        // first argument is the fallback pool, resolved from the same registry.
        pContext.m_255272_(OLD_HOUSE_POOL,
                new StructureTemplatePool(registry.m_255043_(Pools.f_127186_), List.of(Pair.of(StructurePoolElement.m_210526_("gmansadditionsmod:old_house"), 1)), StructureTemplatePool.Projection.RIGID));
    }

    public static void bootstrapStructures(BootstapContext<Structure> pContext) {
        HolderGetter<Biome> biomeRegistry = pContext.m_255420_(Registries.f_256952_);
        HolderGetter<StructureTemplatePool> templatePoolRegistry = pContext.m_255420_(Registries.f_256948_);
        // The settings are the three allowed biomes, no spawn overrides, the surface-structures
        // step and BEARD_BOX terrain adjustment. Start height is the constant 0, but with
        // projection enabled it is measured from the WORLD_SURFACE_WG heightmap, so the piece sits
        // on the generated surface. Max depth is 1, no start jigsaw name is given, and pieces may
        // lie at most 80 blocks from the centre.
        pContext.m_255272_(OLD_HOUSE,
                new JigsawStructure(new Structure.StructureSettings(HolderSet.m_205809_(new Holder[]{biomeRegistry.m_255043_(Biomes.f_48148_), biomeRegistry.m_255043_(Biomes.f_186761_), biomeRegistry.m_255043_(Biomes.f_48152_)}), Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, TerrainAdjustment.BEARD_BOX), templatePoolRegistry.m_255043_(OLD_HOUSE_POOL), Optional.empty(), 1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), true, Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 80));
    }

    public static void bootstrapStructureSets(BootstapContext<StructureSet> pContext) {
        HolderGetter<Structure> structureRegistry = pContext.m_255420_(Registries.f_256944_);
        // Spacing is 35 and separation is 34, and spacing must be larger than separation. With
        // LINEAR spread, the offset inside each 35×35-chunk region is drawn from a range of 35 −
        // 34 = 1, so the chunk chosen within each region is always at the same relative position.
        // The last argument is the placement salt.
        pContext.m_255272_(OLD_HOUSE_SET, new StructureSet(structureRegistry.m_255043_(OLD_HOUSE), new RandomSpreadStructurePlacement(35, 34, RandomSpreadType.LINEAR, 49201538)));
    }
}
