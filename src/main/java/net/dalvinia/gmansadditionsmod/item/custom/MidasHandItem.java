/*
 * Declares an item type with no behaviour beyond its given properties.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import net.minecraft.world.item.Item;

public class MidasHandItem extends Item {

    public MidasHandItem(Properties pProperties) {
        super(pProperties);
    }
}
