package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.item.custom.DollItem;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DollEventHandler {

    /**
     * HIGHEST priority lets a successful bind cancel the click before lower-priority listeners
     * run, so the target's own right-click handling does not also fire.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Check if the item in the event is a DollItem
        if (event.getItemStack().m_41720_() instanceof DollItem doll) {

            // Ensure the player is interacting with a living entity
            if (event.getTarget() instanceof LivingEntity target) {

                // Attempt to bind the doll to the targeted entity
                if (doll.bindToEntity(event.getItemStack(), event.getEntity(), target)) {

                    // If binding was successful, we "grab" the interaction
                    event.setCanceled(true);
                    // If binding fails nothing is canceled, so the interaction proceeds normally.
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setResult(Event.Result.ALLOW);
                }
            }
        }
    }
}
