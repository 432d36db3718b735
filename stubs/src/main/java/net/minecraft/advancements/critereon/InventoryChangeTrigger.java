// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.List;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        /**
         * Holds only the list of items, with no player, slot or count conditions as the game's
         * trigger instance has.
         */
        private final List<Item> items;

        public TriggerInstance(List<Item> items) {
            this.items = List.copyOf(items);
        }

        public static TriggerInstance m_43199_(ItemLike... items) {
            return new TriggerInstance(java.util.Arrays.stream(items).map(ItemLike::m_5456_).toList());
        }

        @Override
        public ResourceLocation m_7294_() {
            return ResourceLocation.withDefaultNamespace("inventory_changed");
        }

        @Override
        public JsonObject toJson() {
            JsonObject conditions = new JsonObject();
            JsonArray preds = new JsonArray();
            JsonObject pred = new JsonObject();
            JsonArray ids = new JsonArray();
            for (Item item : items) ids.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
            pred.add("items", ids);
            preds.add(pred);
            conditions.add("items", preds);
            return conditions;
        }
    }
}
