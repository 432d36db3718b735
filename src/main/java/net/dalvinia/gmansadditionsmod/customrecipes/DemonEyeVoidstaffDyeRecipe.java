/*
 * Custom crafting recipe that colours a demon eye voidstaff. The grid must hold exactly one such
 * staff, at least one dye and nothing else. assemble copies the staff and stores in its Color int
 * tag the per-channel average of the dyes' 0xRRGGBB values, replacing any earlier Color.
 */
package net.dalvinia.gmansadditionsmod.customrecipes;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class DemonEyeVoidstaffDyeRecipe extends CustomRecipe {
    public DemonEyeVoidstaffDyeRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    public boolean matches(CraftingContainer inv, Level level) {
        boolean hasStaff = false;
        boolean hasDye = false;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;
            if (stack.m_150930_(ModItems.DEMON_EYE_VOIDSTAFF.get())) {
                // A second staff rejects the grid. Dyes may repeat, and each repeat weighs that
                // colour once more in the average.
                if (hasStaff) return false;
                hasStaff = true;
            } else if (stack.m_41720_() instanceof DyeItem) {
                hasDye = true;
            } else {
                return false;
            }
        }
        return hasStaff && hasDye;
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess access) {
        ItemStack staff = ItemStack.f_41583_;
        int rTotal = 0, gTotal = 0, bTotal = 0;
        int dyeCount = 0;

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;
            if (stack.m_150930_(ModItems.DEMON_EYE_VOIDSTAFF.get())) {
                staff = stack.m_41777_();
            } else if (stack.m_41720_() instanceof DyeItem dye) {
                int color = dye.m_41089_().m_41070_();
                rTotal += (color >> 16) & 0xFF;
                gTotal += (color >> 8) & 0xFF;
                bTotal += color & 0xFF;
                dyeCount++;
            }
        }

        // dyeCount is above zero whenever matches passed; the guard only avoids dividing by zero
        // and otherwise leaves the staff copy untouched.
        if (dyeCount > 0) {
            // Integer division truncates: dyes 0xFF0000 and 0x0000FF give 127, 0 and 127, stored
            // as 0x7F007F.
            int rAvg = rTotal / dyeCount;
            int gAvg = gTotal / dyeCount;
            int bAvg = bTotal / dyeCount;
            int finalColor = (rAvg << 16) | (gAvg << 8) | bAvg;

            CompoundTag tag = staff.m_41784_();
            tag.m_128405_("Color", finalColor);
        }

        return staff;
    }

    @Override
    public boolean m_8004_(int width, int height) { return width * height >= 2; }

    @Override
    public RecipeSerializer<?> m_7707_() { return ModCustomRecipes.DEMON_EYE_VOIDSTAFF_DYE_SERIALIZER.get(); }

    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }
}
