/*
 * Declares the mod's enchantment deferred register for the gmansadditionsmod namespace with one
 * entry, preservation; register hands that register to an event bus.
 */
package net.dalvinia.gmansadditionsmod.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "gmansadditionsmod");

    /**
     * The supplier runs during registration and builds an uncommon PreservationEnchantment for
     * breakable items, applicable in every equipment slot; PRESERVATION.get() only resolves after
     * that.
     */
    public static RegistryObject<Enchantment> PRESERVATION = ENCHANTMENTS.register("preservation", () ->
            new PreservationEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()));
    public static final void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
