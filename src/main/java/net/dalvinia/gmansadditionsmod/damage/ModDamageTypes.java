/*
 * Declares four constant resource keys for damage types in the gmansadditionsmod namespace, each
 * pairing Registries.f_268580_ with its own path. The keys only name entries, so renaming a path
 * changes which damage type data a lookup resolves to.
 */
package net.dalvinia.gmansadditionsmod.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {
    /**
     * Paths must stay distinct across the four keys, or two constants would name the same damage
     * type.
     */
    public static final ResourceKey<DamageType> DEMON_EYE_VOIDSTAFF_LASER_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "demon_eye_voidstaff_laser"));

    public static final ResourceKey<DamageType> DEMON_EYE_VOIDSTAFF_LIGHTNING_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "demon_eye_voidstaff_lightning"));

    public static final ResourceKey<DamageType> FORGE_BREAKER_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "forge_breaker"));

    public static final ResourceKey<DamageType> WOOD_SHRAPNEL_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "wood_shrapnel"));
}
