// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this(tabKey, new ArrayList<>()); }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    /**
     * Gives a read-only list in this stub, while Forge returns a mutable map from stack to tab
     * visibility.
     */
    public List<ItemStack> getEntries() { return Collections.unmodifiableList(entries); }

    public void m_246342_(ItemStack stack) {
        if (stack.m_41619_()) throw new IllegalArgumentException("Can't add an empty stack to a creative tab");
        entries.add(stack);
    }

    public void accept(ItemStack stack) { m_246342_(stack); }

    public void accept(ItemLike item) { m_246342_(new ItemStack(item)); }

    public void accept(Supplier<? extends ItemLike> item) { accept(item.get()); }
}
