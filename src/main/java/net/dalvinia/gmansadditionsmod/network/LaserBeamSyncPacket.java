/*
 * Packet that carries a beam's start, end and packed colour to the client. On the main thread, the
 * client passes them to LaserRenderer.assignBeamTarget.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.client.LaserRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the client; the beam's start, end and colour are written and read in that order.
 */
public class LaserBeamSyncPacket {
    private final Vec3 start;
    private final Vec3 end;
    private final int color;

    public LaserBeamSyncPacket(Vec3 start, Vec3 end, int color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }

    /**
     * Must read in the order toBytes writes: three doubles for start, three for end, then the int
     * colour. That is 6 × 8 + 4 = 52 bytes, and any change to the order must be made on both
     * sides.
     */
    public LaserBeamSyncPacket(FriendlyByteBuf buf) {
        this(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(start.f_82479_);
        buf.writeDouble(start.f_82480_);
        buf.writeDouble(start.f_82481_);
        buf.writeDouble(end.f_82479_);
        buf.writeDouble(end.f_82480_);
        buf.writeDouble(end.f_82481_);
        buf.writeInt(color);
    }

    public static void handle(LaserBeamSyncPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // Only the client draws the beam.
        ctx.get().enqueueWork(() -> LaserRenderer.assignBeamTarget(packet.start, packet.end, packet.color));
        // Marked handled at once, while the renderer update waits in the work queue.
        ctx.get().setPacketHandled(true);
    }
}
