package net.dalvinia.gmansadditionsmod.worldgen.dimension;

import java.util.OptionalLong;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

/**
 * The dream dimension. Its type, level stem and level all share the location
 * "gmansadditionsmod:dreamdim", so the data written from the bootstraps names the level the
 * dream code looks up.
 */
public class ModDimensions {
    public static final ResourceLocation DREAMDIM_ID = ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "dreamdim");

    public static final ResourceKey<LevelStem> DREAMDIM_KEY = ResourceKey.m_135785_(Registries.f_256862_, DREAMDIM_ID);
    public static final ResourceKey<Level> DREAMDIM_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_, DREAMDIM_ID);
    public static final ResourceKey<DimensionType> DREAMDIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_, DREAMDIM_ID);

    /**
     * Fixed at midnight with no sky light. Height runs from y 0 to 256, enough for the maze that
     * MazeGenerator builds 10 blocks either side of y 100.
     */
    public static void bootstrapType(BootstapContext<DimensionType> context) {
        context.m_255272_(DREAMDIM_TYPE, new DimensionType(
                OptionalLong.of(18000L),
                false, false, false, false,
                1.0, false, false,
                0, 256, 256,
                BlockTags.f_215838_,
                BuiltinDimensionTypes.f_223540_,
                0.0F,
                new DimensionType.MonsterSettings(false, false, ConstantInt.m_146483_(0), 0)));
    }

    /**
     * A void biome over the end's noise; the maze is built by the dream code, not by terrain.
     */
    public static void bootstrapStem(BootstapContext<LevelStem> context) {
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        HolderGetter<DimensionType> dimensionTypes = context.m_255420_(Registries.f_256787_);
        HolderGetter<NoiseGeneratorSettings> noiseSettings = context.m_255420_(Registries.f_256932_);

        context.m_255272_(DREAMDIM_KEY, new LevelStem(
                dimensionTypes.m_255043_(DREAMDIM_TYPE),
                new NoiseBasedChunkGenerator(
                        new FixedBiomeSource(biomes.m_255043_(Biomes.f_48173_)),
                        noiseSettings.m_255043_(NoiseGeneratorSettings.f_64434_))));
    }
}
