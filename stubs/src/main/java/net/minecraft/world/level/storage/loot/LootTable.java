// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {

    private final LootContextParamSet paramSet;
    private final List<LootPool> pools;
    private ResourceLocation lootTableId;

    LootTable(LootContextParamSet paramSet, List<LootPool> pools) {
        this.paramSet = paramSet;
        this.pools = List.copyOf(pools);
    }

    public static Builder m_79147_() {
        return new Builder();
    }

    public void setLootTableId(ResourceLocation id) {
        if (lootTableId != null) throw new IllegalStateException("Attempted to rename loot table from '" + lootTableId + "' to '" + id + "'");
        lootTableId = id;
    }

    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        return m_230922_(new LootContext(params, params.m_287258_().f_46441_, lootTableId));
    }

    public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
        context.setQueriedLootTableId(lootTableId);
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        // Empty stacks are dropped but oversized ones pass through whole; the real table splits
        // them to the max stack size and also applies table-level functions.
        for (LootPool pool : pools) pool.m_79053_(stack -> { if (!stack.m_41619_()) out.add(stack); }, context);
        return LootModifierManager.modifyLoot(context.getQueriedLootTableId(), out, context);
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:" + paramSet.getName());
        JsonArray a = new JsonArray();
        for (LootPool p : pools) a.add(p.toJson());
        o.add("pools", a);
        return o;
    }

    public static LootTable fromJson(ResourceLocation id, JsonObject o) {
        LootContextParamSet set = LootContextParamSets.f_81410_;
        if (o.has("type")) {
            String t = ResourceLocation.parse(o.get("type").getAsString()).m_135815_();
            // A type outside these three silently keeps the default set, whereas real loading
            // rejects an unknown loot type.
            for (LootContextParamSet s : List.of(LootContextParamSets.f_81411_, LootContextParamSets.f_81415_, LootContextParamSets.f_81416_))
                if (s.getName().equals(t)) set = s;
        }
        List<LootPool> pools = new ArrayList<>();
        if (o.has("pools")) for (JsonElement e : o.getAsJsonArray("pools")) pools.add(LootPool.fromJson(e.getAsJsonObject()));
        LootTable table = new LootTable(set, pools);
        table.setLootTableId(id);
        return table;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootContextParamSet paramSet = LootContextParamSets.f_81410_;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        public Builder m_79165_(LootContextParamSet set) {
            this.paramSet = set;
            return this;
        }

        public LootTable m_79167_() {
            return new LootTable(paramSet, pools);
        }
    }
}
