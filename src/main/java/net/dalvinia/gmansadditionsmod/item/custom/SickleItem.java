package net.dalvinia.gmansadditionsmod.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * Plain SwordItem, like DaggerItem: the damage modifier is added on top of the tier's damage
 * bonus, and speed is added to the base speed.
 */
public class SickleItem extends SwordItem {
    public SickleItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }
}
