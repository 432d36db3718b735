package net.dalvinia.gmansadditionsmod.worldgen.dimension.dream;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * This class has no subscriber annotation, so it receives events only if an instance is registered
 * on a bus.
 */
public class DreamEventHandler {

    // Listen for the player changing dimensions
    @SubscribeEvent
    public void onPlayerJoinDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Check if they just entered the Dream Dimension
        if (event.getTo().m_135782_().m_135815_().contains("dreamdim")) {

        }
    }
}
