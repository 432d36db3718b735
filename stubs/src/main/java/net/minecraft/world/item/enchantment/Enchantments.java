// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    /**
     * Only three vanilla enchantments exist here, and each is a Plain that overrides just the
     * maximum level instead of using Minecraft's own subclasses.
     */
    public static final Enchantment f_44962_ = register("mending", new Plain(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, 1, EquipmentSlot.values()));
    public static final Enchantment f_44986_ = register("unbreaking", new Plain(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, 3, EquipmentSlot.MAINHAND));
    public static final Enchantment f_44961_ = register("quick_charge", new Plain(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.CROSSBOW, 3, EquipmentSlot.MAINHAND));

    private static Enchantment register(String id, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
        return enchantment;
    }

    private static final class Plain extends Enchantment {
        private final int maxLevel;

        Plain(Rarity rarity, EnchantmentCategory category, int maxLevel, EquipmentSlot... slots) {
            super(rarity, category, slots);
            this.maxLevel = maxLevel;
        }

        @Override
        public int m_6586_() { return maxLevel; }
    }
}
