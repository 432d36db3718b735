// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final CraftingBookCategory category;

    public CustomRecipe(ResourceLocation id, CraftingBookCategory category) {
        this.id = id;
        this.category = category;
    }

    public abstract boolean matches(CraftingContainer container, Level level);

    public abstract ItemStack assemble(CraftingContainer container, RegistryAccess access);

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        return CraftingRecipe.super.m_7457_(container);
    }

    /**
     * Any container that is not a crafting container makes this cast throw, whereas the game's
     * typed recipe accepts only crafting containers.
     */
    @Override
    public boolean m_5818_(Container container, Level level) { return matches((CraftingContainer) container, level); }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) { return assemble((CraftingContainer) container, access); }

    @Override
    public NonNullList<ItemStack> m_7457_(Container container) { return getRemainingItems((CraftingContainer) container); }

    @Override
    public ItemStack m_8043_(RegistryAccess access) { return ItemStack.f_41583_; }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public CraftingBookCategory m_245232_() { return category; }

    @Override
    public boolean m_5598_() { return true; }
}
