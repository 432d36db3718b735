/*
 * Defines a crafting rule that matches only two frozen potion sticks, each with at least 4 bites,
 * placed one directly above the other, and yields a new stack of Items.f_42398_. matches scans
 * every slot and stops at the first foreign item or under-bitten stick, then compares the two slot
 * positions. m_8004_ rules out grids with fewer than two rows, and m_7707_ ties the recipe to its
 * registered serializer.
 */
package net.dalvinia.gmansadditionsmod.customrecipes;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class OldStickStickRecipe extends CustomRecipe {
    public OldStickStickRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public boolean matches(CraftingContainer container, Level level) {
        int firstFrozenPotionIndex = -1;
        int secondFrozenPotionIndex = -1;
        int totalItems = 0;

        // Count the items and find their positions
        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                // Any other item, or a stick whose bite count is below 4, rejects the whole grid
                // at once, so extra items are never ignored.
                if (!stack.m_150930_(ModItems.FROZEN_POTION_ON_A_STICK.get()) || getBites(stack) < 4) {
                    return false;
                }
                if (firstFrozenPotionIndex == -1) {
                    firstFrozenPotionIndex = i;
                } else {
                    // Each later item overwrites this index, which only matters when totalItems is
                    // 2; then it is exactly the second item.
                    secondFrozenPotionIndex = i;
                }
                totalItems++;
            }
        }

        // if there are exactly 2 items and they are in the correct adjacent slots
        if (totalItems == 2) {
            int width = container.m_39347_();
            // Vertical check: if the index difference is equal to the width
            if (secondFrozenPotionIndex - firstFrozenPotionIndex == width) {
                return true;
            }
        }

        return false;
    }

    @Override
    public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
        return new ItemStack(Items.f_42398_);
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Two stacked items need at least two rows, and width plays no part.
        return height >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModCustomRecipes.OLD_STICK_STICK_SERIALIZER.get();
    }

    private int getBites(ItemStack stack) {
        // When m_41782_() is false the count falls back to 0, so such a stack can never pass the
        // 4-bite check.
        return stack.m_41782_() ? stack.m_41783_().m_128451_("PopsicleBites") : 0;
    }
}
