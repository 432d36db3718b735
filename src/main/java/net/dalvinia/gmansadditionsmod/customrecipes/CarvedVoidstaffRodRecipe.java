/*
 * Custom crafting recipe that advances a voidstaff rod by one carved state: an uncarved rod with a
 * dagger becomes state 1, and a state-1 rod with four void bottles becomes state 2. matches checks
 * the item counts and the rod's state, assemble copies the rod and writes the next state, and
 * getRemainingItems hands back a worn dagger copy and an Items.f_42590_ for each bottle. The m_
 * methods that take a Container cast it to CraftingContainer and forward to these, and the
 * Serializer builds the recipe from its id alone.
 */
package net.dalvinia.gmansadditionsmod.customrecipes;

import com.google.gson.JsonObject;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.item.custom.DaggerItem;
import net.dalvinia.gmansadditionsmod.item.custom.VoidstaffRodItem;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class CarvedVoidstaffRodRecipe extends CustomRecipe {
    public CarvedVoidstaffRodRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    public boolean matches(CraftingContainer inv, Level level) {
        int rodCount = 0, daggerCount = 0, bottleCount = 0;
        int rodIndex = -1;

        // Any item other than a rod, dagger or void bottle rejects the grid at once. A second rod
        // is caught later by rodCount: two rods give rodCount 2 and fail both branches.
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;
            if (stack.m_41720_() instanceof VoidstaffRodItem) {
                rodCount++;
                rodIndex = i;
            } else if (stack.m_41720_() instanceof DaggerItem) {
                daggerCount++;
            } else if (stack.m_150930_(ModItems.VOID_BOTTLE.get())) {
                bottleCount++;
            } else return false;
        }

        if (rodIndex == -1) return false;
        int state = VoidstaffRodItem.getCarvedState(inv.m_8020_(rodIndex));

        // An uncarved rod (state 0) is carved with a dagger; a carved rod (state 1) is filled with four void bottles.
        return (rodCount == 1 && daggerCount == 1 && bottleCount == 0 && state == 0) ||
                (rodCount == 1 && bottleCount == 4 && daggerCount == 0 && state == 1);
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess access) {
        int rodIndex = -1;
        boolean isBottlePath = false;
        for (int i = 0; i < inv.m_6643_(); i++) {
            // Relies on matches having passed, so exactly one rod is present. Any void bottle in
            // the grid selects the bottle branch and state 2; otherwise the result is state 1.
            if (inv.m_8020_(i).m_41720_() instanceof VoidstaffRodItem) rodIndex = i;
            if (inv.m_8020_(i).m_150930_(ModItems.VOID_BOTTLE.get())) isBottlePath = true;
        }

        ItemStack rodStack = inv.m_8020_(rodIndex).m_41777_();
        VoidstaffRodItem.setCarvedState(rodStack, isBottlePath ? 2 : 1);
        return rodStack;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer inv) {
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack itemInSlot = inv.m_8020_(i);

            if (itemInSlot.m_41720_() instanceof DaggerItem) {
                ItemStack copy = itemInSlot.m_41777_();
                // The copy's m_41773_ value rises by 8, and the copy is kept only while that value
                // stays below m_41776_. For example, 10 of 64 becomes 18 and stays, while 60
                // becomes 68 and the slot is left empty.
                copy.m_41721_(copy.m_41773_() + 8);
                if (copy.m_41773_() < copy.m_41776_()) {
                    remaining.set(i, copy);
                }
            }
            else if (itemInSlot.m_150930_(ModItems.VOID_BOTTLE.get())) {
                remaining.set(i, new ItemStack(Items.f_42590_));
            }
        }
        return remaining;
    }

    @Override
    public boolean m_8004_(int w, int h) { return w * h >= 2; }

    @Override
    public RecipeSerializer<?> m_7707_() { return ModCustomRecipes.CARVED_VOIDSTAFF_ROD_SERIALIZER.get(); }

    public NonNullList<ItemStack> m_7457_(Container container) {
        return getRemainingItems((CraftingContainer) container);
    }

    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }

    public static class Serializer implements RecipeSerializer<CarvedVoidstaffRodRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        @Override
        public CarvedVoidstaffRodRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new CarvedVoidstaffRodRecipe(id, CraftingBookCategory.MISC);
        }
        @Override
        public CarvedVoidstaffRodRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            return new CarvedVoidstaffRodRecipe(id, CraftingBookCategory.MISC);
        }
        @Override
        public void m_6178_(FriendlyByteBuf buffer, CarvedVoidstaffRodRecipe recipe) {}
    }
}
