/*
 * Registers a client-only color handler for the frozen potion on a stick. It tints only layer 1,
 * based on the stack's tag, and returns -1 (no tint) for every other layer.
 */
package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FrozenPotionOnAStickColors {

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, layer) -> {
            if (layer == 1) {

                // The checks run in order and the first match wins. Four or more bites leave the
                // layer untinted; otherwise an explicit custom color is used, then the potion's
                // own color. A stack with no tag, or with none of these keys, falls back to light
                // blue.
                if (stack.m_41782_() && stack.m_41783_().m_128451_("PopsicleBites") >= 4) return -1;
                if (stack.m_41782_() && stack.m_41783_().m_128441_("CustomPotionColor")) {
                    return stack.m_41783_().m_128451_("CustomPotionColor");
                }
                if (stack.m_41782_() && (stack.m_41783_().m_128441_("Potion") || stack.m_41783_().m_128441_("CustomPotionEffects"))) {
                    return PotionUtils.m_43575_(stack);
                }

                return 0x90E0EF; // Blue
            }
            return -1;
        }, ModItems.FROZEN_POTION_ON_A_STICK.get());
    }

}
