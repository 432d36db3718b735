// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class CraftingContainer implements Container {
    private final int width;
    private final int height;
    private final List<ItemStack> items;

    public CraftingContainer(int width, int height) {
        this.width = width;
        this.height = height;
        this.items = new ArrayList<>(Collections.nCopies(width * height, ItemStack.f_41583_));
    }

    public int m_39347_() { return width; }

    @Override public int m_6643_() { return items.size(); }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    /**
     * Nothing is notified here; the game's grid also tells its menu that the slots changed.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
