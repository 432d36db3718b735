/*
 * Collects the mod's recipe serializers in a DeferredRegister under the gmansadditionsmod
 * namespace, and each recipe's m_7707_ returns one of these RegistryObjects. register must be
 * given an event bus so the entries are created. The string ids are what recipe data refers to.
 */
package net.dalvinia.gmansadditionsmod.customrecipes;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModCustomRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "gmansadditionsmod");

    /**
     * Its id, frozen_potion_on_a_stick_recipe, names the recipe data; the frozen potion creation
     * recipe uses the next entry.
     */
    public static final RegistryObject<SimpleCraftingRecipeSerializer<OldStickStickRecipe>> OLD_STICK_STICK_SERIALIZER =
            SERIALIZERS.register("frozen_potion_on_a_stick_recipe", () -> new SimpleCraftingRecipeSerializer<>(OldStickStickRecipe::new));

    /**
     * The frozen potion creation recipe's constructor, which takes an id and a category, is
     * wrapped in a SimpleCraftingRecipeSerializer.
     */
    public static final RegistryObject<SimpleCraftingRecipeSerializer<FrozenPotionOnAStickRecipe>> FROZEN_POTION_ON_A_STICK_CREATION_SERIALIZER =
            SERIALIZERS.register("frozen_potion_on_a_stick_creation_recipe", () -> new SimpleCraftingRecipeSerializer<>(FrozenPotionOnAStickRecipe::new));

    public static final RegistryObject<SimpleCraftingRecipeSerializer<DemonEyeVoidstaffDyeRecipe>> DEMON_EYE_VOIDSTAFF_DYE_SERIALIZER =
            SERIALIZERS.register("demon_eye_voidstaff_dyeing", () -> new SimpleCraftingRecipeSerializer<>(DemonEyeVoidstaffDyeRecipe::new));

    /**
     * The carved rod uses its own Serializer, and the supplier returns the same INSTANCE each time
     * it runs.
     */
    public static final RegistryObject<RecipeSerializer<CarvedVoidstaffRodRecipe>> CARVED_VOIDSTAFF_ROD_SERIALIZER =
            SERIALIZERS.register("carved_voidstaff_rod_recipe", () -> CarvedVoidstaffRodRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
