/*
 * Freezes living entities near a player whose voidstaff carries a true "freezetime" flag. It
 * handles every LivingTickEvent on the side where m_5776_ is false. Each tick it finds the first
 * such player and broadcasts a FreezeTimeSyncPacket when that player appears, disappears or
 * changes. It then either holds the entity and cancels its tick, or releases one it froze earlier.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

import java.util.UUID;

import net.dalvinia.gmansadditionsmod.network.FreezeTimeSyncPacket;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FreezeTime {

    /**
     * Compared as a square against m_20280_, so the cut-off is 170 * 170 = 28900, and exactly
     * 28900 still counts as in range.
     */
    private static final double FREEZE_RADIUS = 170.0;
    /**
     * Static, so every ticked entity shares them; they hold the last broadcast state, so a packet
     * goes out once per change.
     */
    private static boolean lastState = false;
    private static UUID lastFreezer = null;

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        // Only the first matching player counts, so an entity near a second freezer but not the
        // first is left alone.
        Player freezerPlayer = entity.m_9236_().m_6907_().stream()
                .filter(player -> {
                    ItemStack stack = DemonEyeVoidstaffItem.getVoidstaff(player);
                    return !stack.m_41619_() && stack.m_41784_().m_128471_("freezetime");
                })
                .findFirst()
                .orElse(null);

        boolean isFrozenBySomeone = freezerPlayer != null &&
                entity.m_20280_(freezerPlayer) <= (FREEZE_RADIUS * FREEZE_RADIUS);

        // Broadcast to all clients only when the state (a freezer exists) or the freezer changes,
        // not on every entity tick.
        if ((freezerPlayer != null) != lastState || (freezerPlayer != null && !freezerPlayer.m_20148_().equals(lastFreezer))) {
            lastState = freezerPlayer != null;
            lastFreezer = freezerPlayer != null ? freezerPlayer.m_20148_() : null;
            ModNetworking.CHANNEL.send(PacketDistributor.ALL.noArg(),
                    new FreezeTimeSyncPacket(lastState, lastFreezer));
        }

        // Entities whose m_21205_ item is a voidstaff are exempt. The hold is reapplied on every
        // tick in range, and cancelling the event skips the rest of that tick.
        if (isFrozenBySomeone && !(entity.m_21205_().m_41720_() instanceof DemonEyeVoidstaffItem)) {
            entity.m_20334_(0, 0, 0);
            entity.m_20242_(true);
            entity.f_19854_ = entity.m_20185_();
            entity.f_19855_ = entity.m_20186_();
            entity.f_19856_ = entity.m_20189_();

            if (entity instanceof Mob mob) {
                mob.m_21557_(true);
                mob.m_21573_().m_26573_();
            }
            // Marks what this code froze, so only that is let go.
            entity.getPersistentData().m_128379_("FrozenByFreezeTime", true);
            event.setCanceled(true);
        } else if (entity.getPersistentData().m_128471_("FrozenByFreezeTime")) {
            entity.getPersistentData().m_128473_("FrozenByFreezeTime");
            if (entity instanceof Mob mob) mob.m_21557_(false);
            entity.m_20242_(false);
        }
    }
}
