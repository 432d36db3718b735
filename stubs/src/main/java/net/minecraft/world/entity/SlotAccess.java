// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

/** A readable and writable place holding one stack (e.g. the carried stack of a menu). */
public interface SlotAccess {
    /** get */
    ItemStack m_142196_();

    /** set: true if the stack was accepted */
    boolean m_142104_(ItemStack stack);

    static SlotAccess of(java.util.function.Supplier<ItemStack> getter, java.util.function.Consumer<ItemStack> setter) {
        return new SlotAccess() {
            @Override public ItemStack m_142196_() { return getter.get(); }
            @Override public boolean m_142104_(ItemStack stack) { setter.accept(stack); return true; }
        };
    }
}
