// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantRandomlyFunction implements LootItemFunction {
    final List<Enchantment> enchantments;

    EnchantRandomlyFunction(List<Enchantment> enchantments) {
        this.enchantments = List.copyOf(enchantments);
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        List<Enchantment> pool = new ArrayList<>(enchantments);
        // This fallback takes every fitting enchantment, including those the real function skips
        // as not discoverable.
        if (pool.isEmpty()) pool.addAll(EnchantWithLevelsFunction.fitting(stack));
        if (pool.isEmpty()) return stack;
        Enchantment ench = pool.get(context.m_230907_().m_188503_(pool.size()));
        // Gives a level from 1 to the maximum, whereas the real function draws between the
        // enchantment's minimum and maximum level.
        int level = 1 + context.m_230907_().m_188503_(Math.max(1, ench.m_6586_()));
        return EnchantWithLevelsFunction.enchant(stack, ench, level);
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("function", "minecraft:enchant_randomly");
        if (!enchantments.isEmpty()) {
            JsonArray a = new JsonArray();
            for (Enchantment e : enchantments) a.add(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e)));
            o.add("enchantments", a);
        }
        return o;
    }

    public static class Builder implements LootItemFunction.Builder {
        private final List<Enchantment> enchantments = new ArrayList<>();

        public Builder m_80444_(Enchantment enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            return new EnchantRandomlyFunction(enchantments);
        }
    }
}
