// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
    private static List<IGlobalLootModifier> modifiers;

    /**
     * Loads the modifiers once and keeps them for the life of the process, while Forge's manager
     * is a data-pack reload listener that rebuilds its list on every reload.
     */
    public static synchronized List<IGlobalLootModifier> getAllLootMods() {
        if (modifiers == null) modifiers = Collections.unmodifiableList(load());
        return modifiers;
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
            // Only one merged global_loot_modifiers entry is read here, so replace clears a set
            // that is still empty; Forge reads this file from each pack in turn, and there replace
            // drops entries gathered from earlier packs.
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
