/*
 * A custom crafting recipe that accepts exactly one voidstaff rod plus exactly one modifier,
 * either a void bottle or any DaggerItem, and nothing else in the grid. matches checks that
 * layout, assemble turns the rod into the result by carving it or applying a lube tag, and
 * getRemainingItems decides what stays in the grid afterwards. assemble does no checking of its
 * own and relies on matches having passed first. The three Container-typed methods at the end cast
 * their argument and hand off to the CraftingContainer versions.
 */
package net.dalvinia.gmansadditionsmod.customrecipes;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.item.custom.DaggerItem;
import net.dalvinia.gmansadditionsmod.item.custom.VoidstaffRodItem;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class AllVoidstaffRodRecipes extends CustomRecipe {
    public AllVoidstaffRodRecipes(ResourceLocation pId, CraftingBookCategory pCategory) {
        super(pId, pCategory);
    }

    /**
     * One pass records the rod slot and the modifier slot; a second rod, a second modifier or any
     * other item rejects at once, and empty slots are skipped.
     */
    public boolean matches(CraftingContainer pContainer, Level pLevel) {
        int rodSlot = -1;
        int modifierSlot = -1;
        for (int slot = 0; slot < pContainer.m_6643_(); slot++) {
            ItemStack stack = pContainer.m_8020_(slot);
            if (!stack.m_41619_()) {
                if (stack.m_150930_(ModItems.VOIDSTAFF_ROD.get())) {
                    if (rodSlot != -1) return false;
                    rodSlot = slot;
                } else if (stack.m_150930_(ModItems.VOID_BOTTLE.get()) || stack.m_41720_() instanceof DaggerItem) {
                    if (modifierSlot != -1) return false;
                    modifierSlot = slot;
                } else {
                    return false;
                }
            }
        }
        // An empty grid, or a grid holding only one of the two items, leaves a slot at -1 and
        // fails here.
        if (rodSlot == -1 || modifierSlot == -1) return false;
        // A dagger works in any slot; a void bottle must sit directly next to the rod
        if (pContainer.m_8020_(modifierSlot).m_41720_() instanceof DaggerItem) return true;
        // Slot index to grid position, in rows of the grid's width. Slot 5 of a 3-wide grid gives
        // x 2, y 1.
        int width = pContainer.m_39347_();
        int rodX = rodSlot % width;
        int rodY = rodSlot / width;
        int modifierX = modifierSlot % width;
        int modifierY = modifierSlot / width;
        // Only the four orthogonal neighbours count; comparing both axes stops wrap-around, so in
        // a 3-wide grid slot 2 (x 2, y 0) and slot 3 (x 0, y 1) are not neighbours. Rod at slot 4
        // (x 1, y 1) with the bottle at slot 5 (x 2, y 1) is RIGHT; at slot 8 (x 2, y 2) it is
        // diagonal and fails.
        boolean RIGHT = modifierX == rodX + 1 && modifierY == rodY;
        boolean LEFT = modifierX == rodX - 1 && modifierY == rodY;
        boolean ABOVE = modifierY == rodY - 1 && modifierX == rodX;
        boolean BELOW = modifierY == rodY + 1 && modifierX == rodX;
        return RIGHT || LEFT || ABOVE || BELOW;
    }

    public ItemStack assemble(CraftingContainer pContainer, RegistryAccess pRegistryAccess) {
        // Starts empty, so the result stays empty if no rod is found.
        ItemStack rodStack = ItemStack.f_41583_;
        int rodSlot = -1;
        int modifierSlot = -1;
        for (int slot = 0; slot < pContainer.m_6643_(); slot++) {
            ItemStack stack = pContainer.m_8020_(slot);
            if (stack.m_150930_(ModItems.VOIDSTAFF_ROD.get())) {
                // The result is built from the stack returned by m_41777_, and that is what carve
                // or applyLube change and what is returned.
                rodStack = stack.m_41777_();
                rodSlot = slot;
            } else if (!stack.m_41619_()) {
                // Any non-empty slot that is not the rod is taken as the modifier, since matches
                // has already allowed only one.
                modifierSlot = slot;
            }
        }
        if (pContainer.m_8020_(modifierSlot).m_41720_() instanceof DaggerItem) {
            VoidstaffRodItem.carve(rodStack);
        } else if (pContainer.m_8020_(modifierSlot).m_150930_(ModItems.VOID_BOTTLE.get())) {
            // The side the bottle is placed on decides which lube tag is applied
            int rodX = rodSlot % 3;
            // Positions here use a fixed width of 3. Rod at slot 4 (x 1, y 1) with the bottle at
            // slot 1 (x 1, y 0) gives modifierY == rodY - 1, so "Lubed2" is applied; the right
            // side is tested first, then above, below and left.
            int rodY = rodSlot / 3;
            int modifierX = modifierSlot % 3;
            int modifierY = modifierSlot / 3;
            if (modifierX == rodX + 1) VoidstaffRodItem.applyLube(rodStack, "Lubed1");
            else if (modifierY == rodY - 1) VoidstaffRodItem.applyLube(rodStack, "Lubed2");
            else if (modifierY == rodY + 1) VoidstaffRodItem.applyLube(rodStack, "Lubed3");
            else if (modifierX == rodX - 1) VoidstaffRodItem.applyLube(rodStack, "Lubed4");
        }
        return rodStack;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer pContainer) {
        // The list has one entry per grid slot, defaulting to empty, so the rod and any slot not
        // set below are consumed.
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(pContainer.m_6643_(), ItemStack.f_41583_);
        for (int slot = 0; slot < pContainer.m_6643_(); slot++) {
            ItemStack stack = pContainer.m_8020_(slot);
            if (stack.m_150930_(ModItems.VOID_BOTTLE.get())) {
                // The bottle leaves an Items.f_42590_ stack in its place.
                remaining.set(slot, new ItemStack(Items.f_42590_));
            } else if (stack.m_41720_() instanceof DaggerItem) {
                // The dagger is kept but loses durability
                ItemStack copy = stack.m_41777_();
                // 8 points of damage go to the copy; if the call reports that it broke, the slot
                // is left empty.
                boolean broke = copy.m_220157_(8, RandomSource.m_216327_(), null);
                if (!broke) remaining.set(slot, copy);
            }
        }
        return remaining;
    }

    public boolean m_8004_(int pWidth, int pHeight) {
        // True when either dimension is at least 2, since the rod and its modifier need two slots.
        return pWidth >= 2 || pHeight >= 2;
    }

    public RecipeSerializer<?> m_7707_() {
        return ModCustomRecipes.VOIDSTAFF_ROD_SERIALIZER.get();
    }

    /**
     * The three overrides below cast the generic container and delegate to the CraftingContainer
     * versions.
     */
    public NonNullList m_7457_(Container container) { return this.getRemainingItems((CraftingContainer)container); }

    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return this.assemble((CraftingContainer)container, registryAccess);
    }

    public boolean m_5818_(Container container, Level level) {
        return this.matches((CraftingContainer)container, level);
    }

}
