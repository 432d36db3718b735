// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
    final List<LootPoolEntryContainer> entries;
    final NumberProvider rolls;
    final NumberProvider bonusRolls;

    LootPool(List<LootPoolEntryContainer> entries, NumberProvider rolls, NumberProvider bonusRolls) {
        this.entries = List.copyOf(entries);
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    /**
     * Unlike the real pool, no pool conditions or pool functions are checked or applied before or
     * after the rolls.
     */
    public void m_79053_(Consumer<ItemStack> output, LootContext context) {
        int n = rolls.m_142683_(context) + (int) Math.floor(bonusRolls.m_142688_(context) * context.m_78945_());
        for (int i = 0; i < n; i++) {
            int total = 0;
            for (LootPoolEntryContainer e : entries) total += Math.max(0, e.getWeight(context));
            if (total <= 0) return;
            int pick = context.m_230907_().m_188503_(total);
            for (LootPoolEntryContainer e : entries) {
                pick -= Math.max(0, e.getWeight(context));
                if (pick < 0) {
                    e.createItemStack(output, context);
                    break;
                }
            }
        }
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.add("rolls", rolls.toJson());
        o.add("bonus_rolls", bonusRolls.toJson());
        JsonArray a = new JsonArray();
        for (LootPoolEntryContainer e : entries) a.add(e.toJson());
        o.add("entries", a);
        return o;
    }

    public static LootPool fromJson(JsonObject o) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("entries")) {
            JsonObject eo = e.getAsJsonObject();
            String type = eo.get("type").getAsString();
            // Only item entries are read; the real pool also reads tag, nested table, empty,
            // alternative and other entry types.
            if (!type.equals("minecraft:item") && !type.equals("item"))
                throw new IllegalArgumentException("Unsupported loot entry type " + type);
            entries.add(LootItem.fromJson(eo));
        }
        return new LootPool(entries, NumberProvider.fromJson(o.get("rolls")),
                o.has("bonus_rolls") ? NumberProvider.fromJson(o.get("bonus_rolls")) : ConstantValue.m_165692_(0));
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0);

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_165135_(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.m_7512_());
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool(entries, rolls, bonusRolls);
        }
    }
}
