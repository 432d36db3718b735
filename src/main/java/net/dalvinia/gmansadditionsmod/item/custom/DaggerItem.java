package net.dalvinia.gmansadditionsmod.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * Plain SwordItem: the damage modifier is added on top of the tier's own damage bonus, and speed
 * is added to the base speed.
 */
public class DaggerItem extends SwordItem {
    // Constructor sets base damage and attack cooldown
    public DaggerItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        // Base damage is the tier damage plus your modifier (can be negative or positive)
        // Attack speed modifier is added to the base attack speed
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }


}
