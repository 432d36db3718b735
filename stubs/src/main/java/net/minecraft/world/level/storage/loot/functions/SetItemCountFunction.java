// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction implements LootItemFunction {
    final NumberProvider value;
    final boolean add;

    /**
     * Takes no conditions here, unlike Minecraft's set_count, which first checks its list of loot
     * conditions.
     */
    SetItemCountFunction(NumberProvider value, boolean add) {
        this.value = value;
        this.add = add;
    }

    public static LootItemFunction.Builder m_165412_(NumberProvider value) {
        return () -> new SetItemCountFunction(value, false);
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        int n = value.m_142683_(context);
        stack.m_41764_(add ? stack.m_41613_() + n : n);
        return stack;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("function", "minecraft:set_count");
        o.add("count", value.toJson());
        o.addProperty("add", add);
        return o;
    }
}
