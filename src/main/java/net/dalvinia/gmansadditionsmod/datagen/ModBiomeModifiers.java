/*
 * Supplies the data-generation bootstrap that registers one biome modifier, SCAVENGER_SPAWN_END,
 * which adds scavenger spawns to every biome in the BiomeTags.f_215818_ tag. bootstrap gets the
 * biome registry through the context, resolves the tag to a holder set and registers an
 * AddSpawnsBiomeModifier under the key.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import java.util.List;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {

    public static final ResourceKey<BiomeModifier> SCAVENGER_SPAWN_END = ResourceKey.m_135785_(
            ForgeRegistries.Keys.BIOME_MODIFIERS,
            ResourceLocation.m_135820_("gmansadditionsmod:scavenger_spawn_end"));

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        HolderSet<Biome> endBiomes = biomes.m_254956_(BiomeTags.f_215818_);

        context.m_255272_(
                SCAVENGER_SPAWN_END,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                        endBiomes,
                        List.of(new MobSpawnSettings.SpawnerData(ModEntities.SCAVENGER.get(), 1, 1, 1))));
    }
}
