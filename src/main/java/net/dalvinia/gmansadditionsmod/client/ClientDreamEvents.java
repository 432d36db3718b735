/*
 * Client-only listener on the Forge bus that stops name tags from rendering for any entity whose
 * m_9236_().m_46472_().m_135782_().m_135815_() string contains dreamdim.
 */
package net.dalvinia.gmansadditionsmod.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientDreamEvents {

    @SubscribeEvent
    public static void onRenderNameTag(RenderNameTagEvent event) {
        // Hide name tags while in the dream dimension
        if (event.getEntity().m_9236_().m_46472_().m_135782_().m_135815_().contains("dreamdim")) {
            // DENY suppresses the tag; other entities keep the event's existing result.
            event.setResult(Event.Result.DENY);
        }
    }
}
