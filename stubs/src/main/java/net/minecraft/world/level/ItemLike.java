// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** asItem */
    Item m_5456_();

    default Item asItem() { return m_5456_(); }
}
