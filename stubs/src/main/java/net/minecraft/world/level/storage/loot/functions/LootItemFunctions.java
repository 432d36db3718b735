// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemFunctions {
    public static LootItemFunction fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        String type = ResourceLocation.parse(o.get("function").getAsString()).toString();
        // Only set_count, enchant_with_levels and enchant_randomly are read here, and any
        // "conditions" list on a function is ignored; Minecraft reads every registered function
        // type together with its conditions.
        switch (type) {
            case "minecraft:set_count":
                return new SetItemCountFunction(NumberProvider.fromJson(o.get("count")), o.has("add") && o.get("add").getAsBoolean());
            case "minecraft:enchant_with_levels":
                return new EnchantWithLevelsFunction(NumberProvider.fromJson(o.get("levels")), o.has("treasure") && o.get("treasure").getAsBoolean());
            case "minecraft:enchant_randomly": {
                List<Enchantment> list = new ArrayList<>();
                if (o.has("enchantments")) for (JsonElement e : o.getAsJsonArray("enchantments")) {
                    Enchantment ench = ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.parse(e.getAsString()));
                    if (ench == null) throw new IllegalArgumentException("Unknown enchantment " + e.getAsString());
                    list.add(ench);
                }
                return new EnchantRandomlyFunction(list);
            }
            default:
                throw new IllegalArgumentException("Unknown loot function type " + type);
        }
    }
}
