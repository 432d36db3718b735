// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.*;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(LootItemCondition[] input, DynamicOps<T> ops, T prefix) {
            JsonArray a = new JsonArray();
            for (LootItemCondition c : input) a.add(c.toJson());
            return DataResult.success(JsonOps.INSTANCE.convertTo(ops, a));
        }

        @Override
        public <T> DataResult<Pair<LootItemCondition[], T>> decode(DynamicOps<T> ops, T input) {
            try {
                JsonElement json = ops.convertTo(JsonOps.INSTANCE, input);
                List<LootItemCondition> list = new ArrayList<>();
                for (JsonElement e : json.getAsJsonArray()) list.add(LootItemConditions.fromJson(e));
                return DataResult.success(Pair.of(list.toArray(new LootItemCondition[0]), ops.empty()));
            } catch (RuntimeException e) {
                return DataResult.error(() -> "Bad loot conditions: " + e.getMessage());
            }
        }
    };

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
