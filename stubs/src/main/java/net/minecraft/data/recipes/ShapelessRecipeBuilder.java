// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126184_(Ingredient.m_43929_(item));
    }

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, ForgeRegistries.ITEMS.getKey(result));
    }

    /**
     * Unlike the game's builder, this stub does not reject an id equal to the result item's
     * default id; it just parses and saves it.
     */
    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        m_126140_(writer, ResourceLocation.parse(id));
    }

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject data = new JsonObject();
        data.addProperty("category", category.bookCategory());
        JsonArray ings = new JsonArray();
        for (Ingredient i : ingredients) ings.add(RecipeBuilderSupport.ingredient(i));
        data.add("ingredients", ings);
        data.add("result", RecipeBuilderSupport.result(result, count));
        writer.accept(RecipeBuilderSupport.finished(id, ResourceLocation.withDefaultNamespace("crafting_shapeless"), data,
                RecipeBuilderSupport.advancement(id, criteria), RecipeBuilderSupport.advancementId(id, category)));
    }
}
