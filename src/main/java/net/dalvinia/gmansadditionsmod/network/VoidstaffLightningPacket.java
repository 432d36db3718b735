/*
 * Empty packet that runs one step of the Voidstaff's Lightning for the sender on the server
 * thread. It is ignored unless the sender holds a VoidstaffItem.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.Lightning;
import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class VoidstaffLightningPacket {
    public VoidstaffLightningPacket() {}

    public VoidstaffLightningPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public static void handle(VoidstaffLightningPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Without a sender or a matching staff, the queued work returns and nothing happens.
            if (player == null || !(player.m_21205_().m_41720_() instanceof VoidstaffItem)) return;

            // The step uses the sender's own level, so it acts in whatever dimension the sender is
            // in.
            Lightning.tick(player, player.m_9236_());
        });
        ctx.get().setPacketHandled(true);
    }
}
