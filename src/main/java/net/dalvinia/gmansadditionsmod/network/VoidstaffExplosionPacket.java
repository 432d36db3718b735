/*
 * Empty packet that sets off a radius 5 explosion where a Voidstaff holder is looking. Its static
 * helper explodeWhereLooking does the work for both staffs: it checks the held item against the
 * given class, traces the view up to 100 blocks, and explodes at the hit point. All of this is
 * queued onto the server thread.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class VoidstaffExplosionPacket {
    public VoidstaffExplosionPacket() {}

    public VoidstaffExplosionPacket(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf) {}

    public static void handle(VoidstaffExplosionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        explodeWhereLooking(ctx, 5.0F, VoidstaffItem.class);
    }

    /**
     * The explosion goes off at the block the sender looks at, up to 100 blocks from the eyes, while
     * the sender holds the staff in the main hand.
     */
    static void explodeWhereLooking(Supplier<NetworkEvent.Context> ctx, float radius, Class<?> staff) {
        // The context is read once and captured, so the queued work and the handled flag use the
        // same object.
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // isInstance also accepts subclasses of the given staff class. Without a sender or a
            // matching staff, nothing happens.
            if (player == null || !staff.isInstance(player.m_21205_().m_41720_())) return;

            Level level = player.m_9236_();
            Vec3 eye = player.m_20299_(1.0F);
            // The end point is the eye position plus the view direction scaled by 100. A unit view
            // vector (0, 0, 1) from an eye at z 10 gives an end at z 110.
            Vec3 lookEnd = eye.m_82549_(player.m_20252_(1.0F).m_82490_(100.0));
            // The trace checks block outlines and ignores fluids, so water and lava do not stop it
            // early.
            Vec3 hitPos = level.m_45547_(new ClipContext(
                    eye, lookEnd,
                    ClipContext.Block.OUTLINE,
                    ClipContext.Fluid.NONE,
                    player
            )).m_82450_();

            // The sender is passed as the source, and the TNT interaction mode decides how the
            // blast treats blocks.
            level.m_254849_(player, hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_, radius, Level.ExplosionInteraction.TNT);
        });
        context.setPacketHandled(true);
    }
}
