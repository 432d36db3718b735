// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no quality and no conditions, both of which the real entry has.
 */
public class LootItem extends LootPoolEntryContainer {
    final Item item;
    final int weight;
    final List<LootItemFunction> functions;

    LootItem(Item item, int weight, List<LootItemFunction> functions) {
        this.item = item;
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    public static Builder m_79579_(ItemLike item) {
        return new Builder(item.m_5456_());
    }

    @Override
    public int getWeight(LootContext context) {
        return weight;
    }

    @Override
    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        ItemStack stack = new ItemStack(item);
        for (LootItemFunction f : functions) stack = f.apply(stack, context);
        output.accept(stack);
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:item");
        o.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        if (weight != 1) o.addProperty("weight", weight);
        if (!functions.isEmpty()) {
            JsonArray a = new JsonArray();
            for (LootItemFunction f : functions) a.add(f.toJson());
            o.add("functions", a);
        }
        return o;
    }

    public static LootItem fromJson(JsonObject o) {
        ResourceLocation id = ResourceLocation.parse(o.get("name").getAsString());
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        List<LootItemFunction> functions = new ArrayList<>();
        if (o.has("functions")) for (JsonElement e : o.getAsJsonArray("functions")) functions.add(LootItemFunctions.fromJson(e));
        return new LootItem(item, o.has("weight") ? o.get("weight").getAsInt() : 1, functions);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final Item item;
        private int weight = 1;
        private final List<LootItemFunction> functions = new ArrayList<>();

        Builder(Item item) {
            this.item = item;
        }

        @Override
        protected Builder m_6897_() {
            return this;
        }

        public Builder m_79707_(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return new LootItem(item, weight, functions);
        }
    }
}
