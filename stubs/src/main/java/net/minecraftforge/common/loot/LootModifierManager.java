// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The global loot modifiers named in data/forge/loot_modifiers/global_loot_modifiers.json, each read
 * from data/NAMESPACE/loot_modifiers/PATH.json through the codec registered under its "type".
 * Read once, on the first roll; a modifier that cannot be read is logged and skipped, as in the host.
 */
public class LootModifierManager {
    private static List<IGlobalLootModifier> modifiers;

    public static synchronized List<IGlobalLootModifier> getAllLootMods() {
        if (modifiers == null) modifiers = Collections.unmodifiableList(load());
        return modifiers;
    }

    public static synchronized void reload() {
        modifiers = null;
    }

    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation tableId, ObjectArrayList<ItemStack> loot, LootContext context) {
        context.setQueriedLootTableId(tableId);
        for (IGlobalLootModifier mod : getAllLootMods()) loot = mod.apply(loot, context);
        return loot;
    }

    private static List<IGlobalLootModifier> load() {
        Map<ResourceLocation, JsonElement> data = LootDataManager.readData("loot_modifiers");
        Set<ResourceLocation> names = new LinkedHashSet<>();
        JsonElement list = data.get(ResourceLocation.fromNamespaceAndPath("forge", "global_loot_modifiers"));
        if (list != null) {
            JsonObject o = list.getAsJsonObject();
            if (o.has("replace") && o.get("replace").getAsBoolean()) names.clear();
            for (JsonElement e : o.getAsJsonArray("entries")) names.add(ResourceLocation.parse(e.getAsString()));
        }
        List<IGlobalLootModifier> out = new ArrayList<>();
        for (ResourceLocation name : names) {
            JsonElement json = data.get(name);
            if (json == null) {
                System.err.println("[LootModifierManager] Couldn't find loot modifier " + name);
                continue;
            }
            try {
                ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
                Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(type);
                if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type " + type);
                IGlobalLootModifier mod = codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, msg -> {});
                out.add(mod);
            } catch (RuntimeException e) {
                System.err.println("[LootModifierManager] Could not decode loot modifier " + name + ": " + e);
            }
        }
        return out;
    }
}
