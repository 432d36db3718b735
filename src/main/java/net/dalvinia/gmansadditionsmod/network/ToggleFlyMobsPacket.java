package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries no data; it flips "flymobs" on the sender's held staff, a Demon Eye Voidstaff first.
 */
public class ToggleFlyMobsPacket {

    public static void encode(ToggleFlyMobsPacket msg, FriendlyByteBuf buf) {}

    public static ToggleFlyMobsPacket decode(FriendlyByteBuf buf) {
        return new ToggleFlyMobsPacket();
    }

    public static void handle(ToggleFlyMobsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            ItemStack stack = DemonEyeVoidstaffItem.getVoidstaff(player);
            if (stack.m_41619_()) stack = VoidstaffItem.getVoidstaff(player);
            if (!stack.m_41619_()) {
                CompoundTag nbt = stack.m_41784_();
                nbt.m_128379_("flymobs", !nbt.m_128471_("flymobs"));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
