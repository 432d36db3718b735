/*
 * Writes this mod's datapack registry entries during data generation. BUILDER pairs each registry
 * key with the bootstrap method that fills it: dimension types, level stems, damage types, biome
 * modifiers, and the template pool, structure and structure set chain. The provider then writes
 * out only the entries in the mod's own namespace.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.dalvinia.gmansadditionsmod.damage.ModDamageTypes;
import net.dalvinia.gmansadditionsmod.worldgen.dimension.ModDimensions;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256787_, ModDimensions::bootstrapType)
            .m_254916_(Registries.f_256862_, ModDimensions::bootstrapStem)
            .m_254916_(Registries.f_268580_, ModWorldGenProvider::bootstrapDamageTypes)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
            .m_254916_(Registries.f_256948_, ModWorldGenPresets::bootstrapPools)
            .m_254916_(Registries.f_256944_, ModWorldGenPresets::bootstrapStructures)
            .m_254916_(Registries.f_256998_, ModWorldGenPresets::bootstrapStructureSets);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The namespace set limits output to entries whose ids use gmansadditionsmod.
        super(output, registries, BUILDER, Set.of("gmansadditionsmod"));
    }

    /**
     * A DamageType takes a message id, a difficulty-scaling rule and a food exhaustion amount.
     * NEVER keeps the damage the same on every difficulty. The two laser and lightning types add
     * no exhaustion to the victim, while forge_breaker and wood_shrapnel add 0.1.
     */
    private static void bootstrapDamageTypes(BootstapContext<DamageType> context) {
        context.m_255272_(ModDamageTypes.DEMON_EYE_VOIDSTAFF_LASER_DAMAGE, new DamageType("demon_eye_voidstaff_laser", DamageScaling.NEVER, 0.0F));
        context.m_255272_(ModDamageTypes.DEMON_EYE_VOIDSTAFF_LIGHTNING_DAMAGE, new DamageType("demon_eye_voidstaff_lightning", DamageScaling.NEVER, 0.0F));
        context.m_255272_(ModDamageTypes.FORGE_BREAKER_DAMAGE, new DamageType("forge_breaker", DamageScaling.NEVER, 0.1F));
        context.m_255272_(ModDamageTypes.WOOD_SHRAPNEL_DAMAGE, new DamageType("wood_shrapnel", DamageScaling.NEVER, 0.1F));
    }
}
