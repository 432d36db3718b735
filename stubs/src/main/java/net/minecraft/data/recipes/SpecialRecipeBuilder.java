// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecialRecipeBuilder {
    private final RecipeSerializer<?> serializer;

    public SpecialRecipeBuilder(RecipeSerializer<?> serializer) {
        this.serializer = serializer;
    }

    public static SpecialRecipeBuilder m_245676_(RecipeSerializer<?> serializer) {
        return new SpecialRecipeBuilder(serializer);
    }

    public void m_126359_(Consumer<FinishedRecipe> writer, String id) {
        // Resolves the serializer's id now and throws if unregistered; Minecraft looks it up only
        // when serializing.
        ResourceLocation type = ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer);
        if (type == null) throw new IllegalStateException("Unregistered recipe serializer " + serializer);
        writer.accept(RecipeBuilderSupport.finished(ResourceLocation.parse(id), type, new JsonObject(), null, null));
    }
}
