// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class LootPoolEntryContainer {
    /**
     * Real entries first expand into luck-weighted choices; here each container weighs itself.
     */
    public abstract int getWeight(LootContext context);

    public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);

    public abstract JsonObject toJson();

    public abstract static class Builder<T extends Builder<T>> {
        protected abstract T m_6897_();

        public abstract LootPoolEntryContainer m_7512_();
    }
}
