// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;
    private final RecipeCategory category;
    private final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    public SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
        this.result = result;
    }

    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void m_266260_(Consumer<FinishedRecipe> writer, String id) {
        m_266371_(writer, ResourceLocation.parse(id));
    }

    public void m_266371_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject data = new JsonObject();
        data.add("template", RecipeBuilderSupport.ingredient(template));
        data.add("base", RecipeBuilderSupport.ingredient(base));
        data.add("addition", RecipeBuilderSupport.ingredient(addition));
        data.add("result", RecipeBuilderSupport.item(result));
        writer.accept(RecipeBuilderSupport.finished(id, ResourceLocation.withDefaultNamespace("smithing_transform"), data,
                RecipeBuilderSupport.advancement(id, criteria), RecipeBuilderSupport.advancementId(id, category)));
    }
}
