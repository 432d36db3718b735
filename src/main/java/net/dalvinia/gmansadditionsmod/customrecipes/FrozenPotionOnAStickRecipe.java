/*
 * Custom crafting recipe that makes a frozen potion on a stick from one Items.f_41980_ placed
 * directly above one Items.f_42398_, plus any number of Items.f_42589_, f_42736_ or f_42739_
 * stacks. With one such stack, assemble copies its potion, its custom effects and any
 * CustomPotionColor onto the result. With several, it merges their effects and averages their
 * colours; with none, the result carries no potion data. getRemainingItems then leaves an
 * Items.f_42590_ in each potion slot.
 */
package net.dalvinia.gmansadditionsmod.customrecipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class FrozenPotionOnAStickRecipe extends CustomRecipe {
    public FrozenPotionOnAStickRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }
    public boolean matches(CraftingContainer container, Level level) {
        int iceIndex = -1, stickIndex = -1;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;
            // Ice and stick may each appear once; a second copy of either rejects the grid, as
            // does any item outside the five accepted ones.
            if (stack.m_150930_(Items.f_41980_)) { if (iceIndex != -1) return false; iceIndex = i; }
            else if (stack.m_150930_(Items.f_42398_)) { if (stickIndex != -1) return false; stickIndex = i; }
            else if (!stack.m_150930_(Items.f_42589_) && !stack.m_150930_(Items.f_42736_) && !stack.m_150930_(Items.f_42739_)) return false;
        }
        if (iceIndex == -1 || stickIndex == -1) return false;
        // The stick must sit directly below the ice.
        int width = container.m_39347_();
        // The slot index maps to a row and column through the grid width. In a 3-wide grid, ice at
        // index 1 is row 0, column 1, so a stick at index 4 matches and one at index 5 does not.
        int iceRow = iceIndex / width, iceCol = iceIndex % width;
        int stickRow = stickIndex / width, stickCol = stickIndex % width;
        return stickRow == iceRow + 1 && stickCol == iceCol;
    }

    public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack result = new ItemStack(ModItems.FROZEN_POTION_ON_A_STICK.get());
        List<ItemStack> potionsInGrid = new ArrayList<>();

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            // Each matching slot counts as one potion, whatever its stack size.
            if (stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_) || stack.m_150930_(Items.f_42739_)) {
                potionsInGrid.add(stack);
            }
        }

        if (!potionsInGrid.isEmpty()) {
            // A single potion keeps its potion value and effect list unchanged; merging only
            // starts at two potions.
            if (potionsInGrid.size() == 1) {
                ItemStack singlePotion = potionsInGrid.get(0);
                PotionUtils.m_43549_(result, PotionUtils.m_43579_(singlePotion));
                PotionUtils.m_43552_(result, PotionUtils.m_43571_(singlePotion));
                if (singlePotion.m_41782_() && singlePotion.m_41783_().m_128441_("CustomPotionColor")) {
                    result.m_41784_().m_128405_("CustomPotionColor", singlePotion.m_41783_().m_128451_("CustomPotionColor"));
                }
            } else {
                int totalR = 0, totalG = 0, totalB = 0;
                Map<MobEffect, MobEffectInstance> mergedEffects = new HashMap<>();

                for (ItemStack potionStack : potionsInGrid) {
                    int color = PotionUtils.m_43575_(potionStack);
                    totalR += (color >> 16) & 0xFF;
                    totalG += (color >> 8) & 0xFF;
                    totalB += color & 0xFF;

                    // The first effect of each type is stored as a new instance built from the
                    // incoming one, not as the instance read from the stack.
                    for (MobEffectInstance incomingInstance : PotionUtils.m_43547_(potionStack)) {
                        MobEffect effectType = incomingInstance.m_19544_();
                        if (mergedEffects.containsKey(effectType)) {
                            // Equal levels add durations; a weaker effect adds its duration divided by the stronger level.
                            MobEffectInstance existingInstance = mergedEffects.get(effectType);
                            int existingAmp = existingInstance.m_19564_();
                            int incomingAmp = incomingInstance.m_19564_();
                            int finalAmplifier = Math.max(existingAmp, incomingAmp);
                            int displayLevel = finalAmplifier + 1;
                            int totalCalculatedDuration;
                            // Example: an existing amplifier 1 with duration 600 and an incoming
                            // amplifier 0 with duration 900 give amplifier 1, displayLevel 2 and a
                            // duration of 600 + 900 / 2 = 1050. Equal amplifiers would give 1500.
                            if (existingAmp == incomingAmp) {
                                totalCalculatedDuration = existingInstance.m_19557_() + incomingInstance.m_19557_();
                            } else if (existingAmp > incomingAmp) {
                                int penalizedDuration = incomingInstance.m_19557_() / displayLevel;
                                totalCalculatedDuration = existingInstance.m_19557_() + penalizedDuration;
                            } else {
                                int penalizedDuration = existingInstance.m_19557_() / displayLevel;
                                totalCalculatedDuration = incomingInstance.m_19557_() + penalizedDuration;
                            }
                            // The last two constructor values come from the instance already in
                            // the map, whatever the incoming one holds.
                            mergedEffects.put(effectType, new MobEffectInstance(effectType, totalCalculatedDuration, finalAmplifier, existingInstance.m_19571_(), existingInstance.m_19572_()));
                        } else {
                            mergedEffects.put(effectType, new MobEffectInstance(incomingInstance));
                        }
                    }
                }
                // The result gets no base potion, only this merged list, and the list's order
                // follows the HashMap and is not fixed.
                PotionUtils.m_43552_(result, mergedEffects.values());
                int count = potionsInGrid.size();
                int avgR = totalR / count;
                int avgG = totalG / count;
                int avgB = totalB / count;
                // Colours average per channel with truncation: 0xFF0000 and 0x00FF00 blend to 127,
                // 127 and 0, written as 0x7F7F00 in CustomPotionColor.
                int blendedColor = (avgR << 16) | (avgG << 8) | avgB;
                result.m_41784_().m_128405_("CustomPotionColor", blendedColor);
            }
        }
        return result;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        NonNullList<ItemStack> remainingItems = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < remainingItems.size(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                if (stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_) || stack.m_150930_(Items.f_42739_)) {
                    remainingItems.set(i, new ItemStack(Items.f_42590_));
                } else if (stack.m_41720_().m_41470_()) {
                    remainingItems.set(i, new ItemStack(stack.m_41720_().m_41469_()));
                }
            }
        }
        return remainingItems;
    }

    /**
     * Needs at least a 2x2 grid, though a match itself uses only one column two rows tall.
     */
    @Override public boolean m_8004_(int width, int height) { return width >= 2 && height >= 2; }
    @Override public RecipeSerializer<?> m_7707_() { return ModCustomRecipes.FROZEN_POTION_ON_A_STICK_CREATION_SERIALIZER.get(); }

    public NonNullList<ItemStack> m_7457_(Container container) {
        return getRemainingItems((CraftingContainer) container);
    }

    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }
}
