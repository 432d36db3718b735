/*
 * Empty packet that runs one step of the Demon Eye staff's Lightning for the sender on the server
 * thread. It does nothing unless the sender holds a DemonEyeVoidstaffItem.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.Lightning;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class DemonEyeVoidstaffLightningPacket {
    public DemonEyeVoidstaffLightningPacket() {}

    public DemonEyeVoidstaffLightningPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public static void handle(DemonEyeVoidstaffLightningPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A missing sender or any other held item ends the work silently.
            if (player == null || !(player.m_21205_().m_41720_() instanceof DemonEyeVoidstaffItem)) return;

            Lightning.tick(player, player.m_9236_());
        });
        // The packet is marked handled right away, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
