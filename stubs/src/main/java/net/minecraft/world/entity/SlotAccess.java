// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    ItemStack m_142196_();

    boolean m_142104_(ItemStack stack);

    static SlotAccess of(java.util.function.Supplier<ItemStack> getter, java.util.function.Consumer<ItemStack> setter) {
        return new SlotAccess() {
            @Override public ItemStack m_142196_() { return getter.get(); }
            @Override public boolean m_142104_(ItemStack stack) { setter.accept(stack); return true; }
        };
    }
}
