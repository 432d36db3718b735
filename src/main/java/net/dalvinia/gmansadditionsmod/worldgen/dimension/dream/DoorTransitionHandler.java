/*
 * Watches every player tick for a player standing in the dream maze's exit door and hands that
 * player to DreamManager.completeStage. completeStage builds the next stage and teleports the
 * player to a maze corner, so the door check does not fire again on the following ticks.
 */
package net.dalvinia.gmansadditionsmod.worldgen.dimension.dream;

import net.dalvinia.gmansadditionsmod.worldgen.dimension.ModDimensions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DoorTransitionHandler {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the check runs once per player tick rather than twice.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            // Check if player is in Dream Dimension
            if (event.player.m_9236_().m_46472_() == ModDimensions.DREAMDIM_LEVEL_KEY) {
                // Trigger transition when the player stands inside the maze's exit door
                if (event.player.m_9236_().m_8055_(event.player.m_20183_()).m_60713_(Blocks.f_50484_)) {
                    // completeStage sets this persistent flag while it runs and clears it in a
                    // finally block, so a tick during a stage rebuild does nothing.
                    if (!event.player.getPersistentData().m_128471_("IsGenerating")) {
                        DreamManager.completeStage((ServerPlayer) event.player);
                    }
                }
            }
        }
    }
}
