/*
 * Carries the freeze state and the freezer's UUID from the server to clients, where handle stores
 * them in the two static fields.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class FreezeTimeSyncPacket {

    public static boolean isTimeFrozen = false;
    public static UUID freezerUUID = null; // Track who has it running

    private final boolean frozen;
    private final UUID freezer;

    public FreezeTimeSyncPacket(boolean frozen, UUID freezer) {
        this.frozen = frozen;
        this.freezer = freezer;
    }

    public static void encode(FreezeTimeSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.frozen);
        // A presence flag comes before the UUID, so a null freezer costs one boolean. Decode
        // relies on left-to-right argument order: frozen first, then presence.
        buf.writeBoolean(msg.freezer != null);
        if (msg.freezer != null) buf.m_130077_(msg.freezer);
    }

    public static FreezeTimeSyncPacket decode(FriendlyByteBuf buf) {
        return new FreezeTimeSyncPacket(buf.readBoolean(), buf.readBoolean() ? buf.m_130259_() : null);
    }

    public static void handle(FreezeTimeSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Deferred through enqueueWork so the fields change on the main thread, not the network
        // thread.
        ctx.get().enqueueWork(() -> {
            isTimeFrozen = msg.frozen;
            freezerUUID = msg.freezer;
        });
        ctx.get().setPacketHandled(true);
    }
}
