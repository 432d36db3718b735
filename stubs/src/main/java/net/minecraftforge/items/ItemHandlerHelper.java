// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        giveItemToPlayer(player, stack, -1);
    }

    /**
     * Unlike Forge, no pickup sound plays, and the preferred slot is used only when it is empty.
     */
    public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
        if (stack.m_41619_()) return;
        if (preferredSlot >= 0 && preferredSlot < player.m_150109_().m_6643_() && player.m_150109_().m_8020_(preferredSlot).m_41619_()) {
            player.m_150109_().m_6836_(preferredSlot, stack.m_41777_());
            stack.m_41764_(0);
            return;
        }
        player.m_150109_().m_36054_(stack);
        if (!stack.m_41619_()) player.m_36176_(stack.m_41777_(), false);
    }
}
