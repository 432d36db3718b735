/*
 * Keeps a carved state as an int in the stack's tag under CARVED_TAG, read and written through the
 * static getCarvedState and setCarvedState. Any positive state switches the name to the .carved
 * key, and registerProperties exposes the state as a model property.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class VoidstaffRodItem extends Item {
    public static final String CARVED_TAG = "Carved";

    public VoidstaffRodItem(Properties pProperties) {
        super(pProperties);
    }

    public static int getCarvedState(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Reads 0 when there is no tag or no key, so an uncarved stack needs no tag.
        return tag != null && tag.m_128441_(CARVED_TAG) ? tag.m_128451_(CARVED_TAG) : 0;
    }

    public static void setCarvedState(ItemStack stack, int state) {
        // Creates the tag through m_41784_ if needed, so setting 0 still leaves a tag holding the
        // key.
        stack.m_41784_().m_128405_(CARVED_TAG, state);
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        if (getCarvedState(pStack) > 0) {
            // The key is m_5671_ of the stack plus ".carved", used for every state above 0.
            return Component.m_237115_(this.m_5671_(pStack) + ".carved");
        }
        return super.m_7626_(pStack);
    }

    public static void registerProperties(Item item) {
        // The model property is the carved state over 2, as the host clamps it to 0..1.
        ItemProperties.register(item, ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "carved"), 
            (stack, level, entity, seed) -> getCarvedState(stack) / 2.0F);
    }
}
