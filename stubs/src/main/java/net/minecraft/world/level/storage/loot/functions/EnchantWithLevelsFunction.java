// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantWithLevelsFunction implements LootItemFunction {
    final NumberProvider levels;
    final boolean treasure;

    EnchantWithLevelsFunction(NumberProvider levels, boolean treasure) {
        this.levels = levels;
        this.treasure = treasure;
    }

    public static Builder m_165196_(NumberProvider levels) {
        return new Builder(levels);
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        // The real function runs the enchanting-table roll, weighed by enchantability, with
        // possibly several enchantments and treasure ones only when allowed; here one fitting
        // enchantment is picked, its level clamped to its range, and treasure is ignored.
        int n = levels.m_142683_(context);
        if (n <= 0) return stack;
        List<Enchantment> pool = fitting(stack);
        if (pool.isEmpty()) return stack;
        Enchantment ench = pool.get(context.m_230907_().m_188503_(pool.size()));
        return enchant(stack, ench, Math.max(ench.m_44702_(), Math.min(ench.m_6586_(), n)));
    }

    static List<Enchantment> fitting(ItemStack stack) {
        List<Enchantment> list = new ArrayList<>();
        for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValues())
            if (stack.m_41720_() == Items.f_42517_ || e.m_6081_(stack)) list.add(e);
        return list;
    }

    static ItemStack enchant(ItemStack stack, Enchantment ench, int level) {
        if (stack.m_41720_() == Items.f_42517_) {
            ItemStack book = new ItemStack(Items.f_42690_, stack.m_41613_());
            ListTag stored = new ListTag();
            stored.add(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(ench), level));
            book.m_41784_().m_128365_("StoredEnchantments", stored);
            return book;
        }
        Map<Enchantment, Integer> map = new java.util.LinkedHashMap<>(EnchantmentHelper.m_44831_(stack));
        map.put(ench, level);
        EnchantmentHelper.m_44865_(map, stack);
        return stack;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("function", "minecraft:enchant_with_levels");
        o.add("levels", levels.toJson());
        o.addProperty("treasure", treasure);
        return o;
    }

    public static class Builder implements LootItemFunction.Builder {
        private final NumberProvider levels;
        /**
         * Nothing here sets treasure, so it stays false; the real builder has a method to allow
         * it.
         */
        private boolean treasure;

        public Builder(NumberProvider levels) {
            this.levels = levels;
        }

        @Override
        public LootItemFunction m_7453_() {
            return new EnchantWithLevelsFunction(levels, treasure);
        }
    }
}
