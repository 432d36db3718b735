/*
 * Lets a letter that stacks to one hold a single item in its tag under storedItem, filled and
 * emptied by secondary clicks and by use. m_142305_ works between the letter and a draggedItem
 * reached through access, and m_142207_ between the letter and another slot. Both store exactly
 * one item and hand back any previous content. Use while m_6144_ holds opens LetterSendingMenu
 * where f_46443_ is set. Any other use gives the stored item to the player where f_46443_ is false
 * and clears it. The tooltip names the stored item or shows Empty.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import java.util.List;

import net.dalvinia.gmansadditionsmod.client.gui.LetterSendingMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LetterItem extends Item {

    public LetterItem(Properties pProperties) {
        super(pProperties.m_41487_(1));
    }

    @Override
    public boolean m_142305_(ItemStack letter, ItemStack draggedItem, Slot slot, ClickAction action, Player player, SlotAccess access) {
        // Only the secondary action is handled, and returning false leaves other clicks to the
        // default handling.
        if (action != ClickAction.SECONDARY) {
            return false;
        }

        CompoundTag nbt = letter.m_41784_();
        // The stored item is rebuilt from the nested tag with ItemStack.m_41712_, or is f_41583_
        // when the key is missing.
        ItemStack stored = nbt.m_128441_("storedItem") ? ItemStack.m_41712_(nbt.m_128469_("storedItem")) : ItemStack.f_41583_;

        if (!stored.m_41619_()) {
            if (draggedItem.m_41619_()) {
                // With an empty cursor, the stored item goes to access and the key is removed, so
                // the letter reads as empty afterwards.
                access.m_142104_(stored);
                nbt.m_128473_("storedItem");
            } else {
                // Stores one item from the cursor and hands the previous content back to the
                // cursor, or drops it as use does when the cursor keeps items.
                ItemStack newToStore = draggedItem.m_41777_();
                newToStore.m_41764_(1);
                nbt.m_128365_("storedItem", newToStore.m_41739_(new CompoundTag()));
                draggedItem.m_41774_(1);
                // With a cursor of 5, four remain after m_41774_(1), so the old content goes
                // through m_36176_. A cursor of 1 is left empty and receives the old content.
                if (draggedItem.m_41619_()) access.m_142104_(stored); else player.m_36176_(stored, false);
            }
        } else {
            // An empty letter takes one item from a non-empty cursor. An empty letter with an
            // empty cursor changes nothing but still reports the click as handled.
            if (!draggedItem.m_41619_()) {
                ItemStack newToStore = draggedItem.m_41777_();
                newToStore.m_41764_(1);
                nbt.m_128365_("storedItem", newToStore.m_41739_(new CompoundTag()));
                draggedItem.m_41774_(1);
            }
        }
        return true;
    }

    @Override
    public boolean m_142207_(ItemStack letter, Slot slot, ClickAction action, Player player) {
        // Only secondary clicks on a slot for which m_6657_ holds are handled.
        if (action != ClickAction.SECONDARY || !slot.m_6657_()) {
            return false;
        }

        ItemStack slotItem = slot.m_7993_();
        CompoundTag nbt = letter.m_41784_();

        // Swaps contents: the stored item goes into the slot, and one item from the slot is
        // stored. If the slot keeps items, the stored item is dropped as use drops it.
        if (nbt.m_128441_("storedItem")) {
            ItemStack stored = ItemStack.m_41712_(nbt.m_128469_("storedItem"));

            ItemStack newToStore = slotItem.m_41777_();
            newToStore.m_41764_(1);
            nbt.m_128365_("storedItem", newToStore.m_41739_(new CompoundTag()));
            slotItem.m_41774_(1);
            if (slotItem.m_41619_()) slot.m_5852_(stored); else player.m_36176_(stored, false);

        } else {
            // An empty letter takes one item from the slot and leaves the rest in it.
            ItemStack newToStore = slotItem.m_41777_();
            newToStore.m_41764_(1);
            nbt.m_128365_("storedItem", newToStore.m_41739_(new CompoundTag()));
            slotItem.m_41774_(1);
        }
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        // When m_6144_ holds, both sides return m_19090_, so the stored item is not released by
        // the same use.
        if (pPlayer.m_6144_()) {
            if (pLevel.f_46443_) {
                LetterSendingMenu.open();
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        // The stored item is given through m_36176_ before the key is removed. A letter with
        // nothing stored passes through m_19098_.
        if (!pLevel.f_46443_ && stack.m_41782_() && stack.m_41783_().m_128441_("storedItem")) {
            ItemStack stored = ItemStack.m_41712_(stack.m_41783_().m_128469_("storedItem"));
            pPlayer.m_36176_(stored, false);
            stack.m_41783_().m_128473_("storedItem");
            return InteractionResultHolder.m_19090_(stack);
        }

        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (stack.m_41782_() && stack.m_41783_().m_128441_("storedItem")) {
            ItemStack stored = ItemStack.m_41712_(stack.m_41783_().m_128469_("storedItem"));
            // The stored stack is rebuilt from the tag so that m_41786_ can supply its name.
            pTooltipComponents.add(Component.m_237113_("Contains: ").m_7220_(stored.m_41786_()).m_130940_(ChatFormatting.GOLD));
        } else {
            pTooltipComponents.add(Component.m_237113_("Empty").m_130940_(ChatFormatting.GRAY));
        }
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }
}
