/*
 * Lets a client ask the server to hand one letter from a chosen hand of the sending player to
 * another online player, named in the packet. The buffer constructor reads the fields in the order
 * toBytes writes them, and handle does the transfer as a queued task.
 */
package net.dalvinia.gmansadditionsmod.network;

import java.util.function.Supplier;

import net.dalvinia.gmansadditionsmod.item.custom.LetterItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SendLetterPacket {
    private final String targetPlayerName;
    private final boolean isMainHand;

    public SendLetterPacket(String targetPlayerName, boolean isMainHand) {
        this.targetPlayerName = targetPlayerName;
        this.isMainHand = isMainHand;
    }

    /**
     * The read order must match toBytes: first the name string, then the hand flag.
     */
    public SendLetterPacket(FriendlyByteBuf buf) {
        this.targetPlayerName = buf.m_130277_();
        this.isMainHand = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130070_(this.targetPlayerName);
        buf.writeBoolean(this.isMainHand);
    }

    public static void handle(SendLetterPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) return;

            ServerPlayer target = sender.m_20194_().m_6846_().m_11255_(msg.targetPlayerName);
            InteractionHand hand = msg.isMainHand ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            ItemStack letter = sender.m_21120_(hand);

            // If the name matches no online player, or the chosen hand holds no LetterItem,
            // nothing changes and the sender keeps the stack.
            if (target != null && letter.m_41720_() instanceof LetterItem) {
                // The copy is taken before the sender's stack is reduced, so it still describes
                // the stack as it was held.
                ItemStack letterCopy = letter.m_41777_();
                // Only one letter is sent, matching the one taken from the sender
                letterCopy.m_41764_(1);
                letter.m_41774_(1);
                target.m_36356_(letterCopy);
                sender.f_36096_.m_38946_();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
