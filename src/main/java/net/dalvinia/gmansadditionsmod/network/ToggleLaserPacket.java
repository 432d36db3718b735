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
 * Carries no data; it flips "laser" on the sender's held staff.
 */
public class ToggleLaserPacket {

    public static void encode(ToggleLaserPacket msg, FriendlyByteBuf buf) {}

    public static ToggleLaserPacket decode(FriendlyByteBuf buf) {
        return new ToggleLaserPacket();
    }

    public static void handle(ToggleLaserPacket msg, Supplier<NetworkEvent.Context> ctx) {
        toggle(ctx, "laser");
    }

    /**
     * Flips the flag on the sender's held staff, a Demon Eye Voidstaff first. Without a staff the
     * packet does nothing.
     */
    static void toggle(Supplier<NetworkEvent.Context> ctx, String flag) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            ItemStack stack = DemonEyeVoidstaffItem.getVoidstaff(player);
            if (stack.m_41619_()) stack = VoidstaffItem.getVoidstaff(player);
            if (!stack.m_41619_()) {
                CompoundTag nbt = stack.m_41784_();
                nbt.m_128379_(flag, !nbt.m_128471_(flag));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
