/*
 * Empty packet whose handler asks VoidstaffExplosionPacket.explodeWhereLooking for a radius 10
 * explosion, but only while the sender holds a DemonEyeVoidstaffItem.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class DemonEyeVoidstaffExplosionPacket {
    public DemonEyeVoidstaffExplosionPacket() {}

    /**
     * There are no fields, so decoding reads nothing and encoding writes nothing.
     */
    public DemonEyeVoidstaffExplosionPacket(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf) {}

    /**
     * Twice the Voidstaff's explosion, where the sender looks.
     */
    public static void handle(DemonEyeVoidstaffExplosionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        VoidstaffExplosionPacket.explodeWhereLooking(ctx, 10.0F, DemonEyeVoidstaffItem.class);
    }
}
