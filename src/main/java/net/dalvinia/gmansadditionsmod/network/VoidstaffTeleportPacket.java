/*
 * Moves the sending player 50 blocks along its m_20154_ vector when its m_21205_ stack is a
 * VoidstaffItem. The packet has no fields, so encoding and decoding are empty.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class VoidstaffTeleportPacket {
    public VoidstaffTeleportPacket() {}

    public VoidstaffTeleportPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public static void handle(VoidstaffTeleportPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null || !(player.m_21205_().m_41720_() instanceof VoidstaffItem)) return;

            Vec3 look = player.m_20154_();
            // The offset is 50 times each look component. A look of (0.6, 0, 0.8) adds 30 to x and
            // 40 to z.
            double x = player.m_20185_() + look.f_82479_ * 50.0;
            double y = player.m_20186_() + look.f_82480_ * 50.0;
            double z = player.m_20189_() + look.f_82481_ * 50.0;
            player.m_6021_(x, y, z);
        });
        ctx.get().setPacketHandled(true);
    }
}
