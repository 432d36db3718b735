// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.*;

public enum EnchantmentCategory {
    ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, TRIDENT, BREAKABLE, BOW,
    WEARABLE, CROSSBOW, VANISHABLE;

    public boolean m_7454_(Item item) {
        return switch (this) {
            case WEAPON -> item instanceof SwordItem;
            case DIGGER -> item instanceof DiggerItem;
            case BREAKABLE -> item.m_41465_();
            case CROSSBOW -> item instanceof CrossbowItem;
            case VANISHABLE -> item.m_41465_();
            // Unlike Minecraft, ARMOR kinds, FISHING_ROD, TRIDENT, BOW and WEARABLE never match.
            default -> false;
        };
    }
}
