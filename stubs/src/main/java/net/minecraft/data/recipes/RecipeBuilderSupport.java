// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.Map;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

final class RecipeBuilderSupport {
    private RecipeBuilderSupport() {
    }

    static String itemId(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        if (id == null) throw new IllegalStateException("Unregistered item " + item);
        return id.toString();
    }

    /**
     * Writes every item the ingredient matches, one object each, and a single match as a lone
     * object. A tag-based ingredient therefore comes out as a list of items, while the game's
     * ingredient JSON keeps it as a tag reference.
     */
    static JsonElement ingredient(Ingredient ingredient) {
        ItemStack[] stacks = ingredient.m_43908_();
        if (stacks.length == 1) return item(stacks[0].m_41720_());
        JsonArray a = new JsonArray();
        for (ItemStack s : stacks) a.add(item(s.m_41720_()));
        return a;
    }

    static JsonObject item(Item item) {
        JsonObject o = new JsonObject();
        o.addProperty("item", itemId(item));
        return o;
    }

    static JsonObject result(Item item, int count) {
        JsonObject o = item(item);
        if (count > 1) o.addProperty("count", count);
        return o;
    }

    static JsonObject advancement(ResourceLocation recipeId, Map<String, CriterionTriggerInstance> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        JsonObject adv = new JsonObject();
        adv.addProperty("parent", "minecraft:recipes/root");
        JsonObject crit = new JsonObject();
        JsonObject has = new JsonObject();
        has.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject hasCond = new JsonObject();
        hasCond.addProperty("recipe", recipeId.toString());
        has.add("conditions", hasCond);
        crit.add("has_the_recipe", has);
        JsonArray any = new JsonArray();
        JsonArray names = new JsonArray();
        names.add("has_the_recipe");
        for (Map.Entry<String, CriterionTriggerInstance> e : criteria.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("trigger", e.getValue().m_7294_().toString());
            c.add("conditions", e.getValue().toJson());
            crit.add(e.getKey(), c);
            names.add(e.getKey());
        }
        any.add(names);
        adv.add("criteria", crit);
        adv.add("requirements", any);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        rewards.add("recipes", recipes);
        adv.add("rewards", rewards);
        adv.addProperty("sends_telemetry_event", false);
        return adv;
    }

    static ResourceLocation advancementId(ResourceLocation recipeId, RecipeCategory category) {
        return ResourceLocation.fromNamespaceAndPath(recipeId.m_135827_(), "recipes/" + category.m_247710_() + "/" + recipeId.m_135815_());
    }

    static FinishedRecipe finished(ResourceLocation id, ResourceLocation type, JsonObject data, JsonObject advancement, ResourceLocation advancementId) {
        return new FinishedRecipe() {
            @Override
            public void serializeRecipeData(JsonObject json) {
                data.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            }

            @Override
            public ResourceLocation getId() {
                return id;
            }

            @Override
            public ResourceLocation getType() {
                return type;
            }

            @Override
            public JsonObject serializeAdvancement() {
                return advancement;
            }

            @Override
            public ResourceLocation getAdvancementId() {
                return advancementId;
            }
        };
    }
}
