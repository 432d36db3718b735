package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries no data; it flips "flymobs" on the sender's held staff, as ToggleLaserPacket flips
 * "laser".
 */
public class ToggleFlyMobsPacket {

    public static void encode(ToggleFlyMobsPacket msg, FriendlyByteBuf buf) {}

    public static ToggleFlyMobsPacket decode(FriendlyByteBuf buf) {
        return new ToggleFlyMobsPacket();
    }

    public static void handle(ToggleFlyMobsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ToggleLaserPacket.toggle(ctx, "flymobs");
    }
}
