/*
 * A client-to-server request with no payload that flips the "freezetime" flag on the sender's
 * voidstaff, which FreezeTime reads on later entity ticks.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ToggleFreezeTimePacket {

    public static void encode(ToggleFreezeTimePacket msg, FriendlyByteBuf buf) {}

    public static ToggleFreezeTimePacket decode(FriendlyByteBuf buf) {
        return new ToggleFreezeTimePacket();
    }

    public static void handle(ToggleFreezeTimePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // getSender is null when the packet did not come from a client, so nothing is toggled.
            if (player == null) return;

            ItemStack stack = DemonEyeVoidstaffItem.getVoidstaff(player);
            // An empty stack is left as is. Each packet inverts the current value, so two packets
            // cancel out and a missing flag reads false and becomes true.
            if (!stack.m_41619_()) {
                CompoundTag nbt = stack.m_41784_();
                nbt.m_128379_("freezetime", !nbt.m_128471_("freezetime"));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
