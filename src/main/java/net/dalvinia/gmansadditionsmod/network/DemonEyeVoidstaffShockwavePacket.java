/*
 * Pushes entities near the sending player away from it, harder the closer they are, after checking
 * that the player holds a DemonEyeVoidstaffItem. The packet carries no data, so the buffer
 * constructor and toBytes do nothing. The work in handle is queued as a task, and the packet is
 * marked handled right after queuing.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.List;
import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class DemonEyeVoidstaffShockwavePacket {
    public DemonEyeVoidstaffShockwavePacket() {}

    public DemonEyeVoidstaffShockwavePacket(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf) {}

    public static void handle(DemonEyeVoidstaffShockwavePacket packet, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Requests with no sending player, or whose m_21205_ stack is not a
            // DemonEyeVoidstaffItem, are dropped before anything moves.
            if (player == null || !(player.m_21205_().m_41720_() instanceof DemonEyeVoidstaffItem)) return;

            double radius = 25.0;
            Vec3 center = player.m_20182_();
            List<Entity> entities = player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(radius));

            for (Entity target : entities) {
                if (target == player) continue;

                Vec3 delta = target.m_20182_().m_82546_(center);
                double distance = delta.m_82553_();
                // A zero distance has no direction to normalize. The query region can hold
                // entities farther than radius, so both cases are skipped.
                if (distance == 0 || distance > radius) continue;

                Vec3 direction = delta.m_82541_();
                double strength = 1.0 - (distance / radius);
                // The falloff is quadratic. At 12.5 of 25 blocks, 1 - 0.5 = 0.5, which squares to
                // 0.25 and times 8 gives 2.0. At exactly 25 blocks it gives 0.
                strength = strength * strength * 8.0;

                Vec3 push = direction.m_82490_(strength);
                target.m_20256_(target.m_20184_().m_82549_(push));
                target.f_19864_ = true;
            }

            // Only when m_21255_ holds does the sender itself move: 1.5 times its m_20154_ vector
            // is added to its current m_20184_ value.
            if (player.m_21255_()) {
                Vec3 boost = player.m_20154_().m_82490_(1.5);
                player.m_20256_(player.m_20184_().m_82549_(boost));
                player.f_19864_ = true;
            }
        });
        context.setPacketHandled(true);
    }
}
