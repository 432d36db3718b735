/*
 * Defines the staff as a netherite-tier pickaxe that breaks any block at the same huge speed and
 * drives the other staff classes. While held in either hand on the server, it runs Laser and
 * FlyMobs each tick according to two boolean flags in the stack's tag. A main-hand use on a living
 * entity goes to VoidstaffRightClick. VoidstaffEffects finds the holder on its own by checking the
 * hands for this class.
 */
package net.dalvinia.gmansadditionsmod.item.custom.voidstaff;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class VoidstaffItem extends PickaxeItem {

    public VoidstaffItem(Item.Properties properties) {
        super(Tiers.NETHERITE, 30, 80.0f, properties);
    }

    @Override
    public boolean shouldCauseReequipAnimation(@Nonnull ItemStack oldStack,
                                               @Nonnull ItemStack newStack,
                                               boolean slotChanged) {
        // Returning false keeps Forge from replaying the equip animation whenever the held stack
        // changes, such as when its tag is edited.
        return false;
    }

    @Override
    public float m_8102_(@Nonnull ItemStack stack, @Nonnull BlockState state) {
        // The same value for every block state, so no block slows it.
        return 1000000f;
    }

    /**
     * The main hand is checked first, so with a staff in both hands the main-hand stack is
     * returned; with none, the empty stack f_41583_ comes back, never null.
     */
    @Nonnull
    public static ItemStack getVoidstaff(@Nonnull Player player) {
        if (player.m_21205_().m_41720_() instanceof VoidstaffItem)
            return player.m_21205_();

        if (player.m_21206_().m_41720_() instanceof VoidstaffItem)
            return player.m_21206_();

        return ItemStack.f_41583_;
    }

    @Override
    @Nonnull
    public InteractionResult m_6880_(@Nonnull ItemStack stack, @Nonnull Player player, @Nonnull LivingEntity interactionTarget, @Nonnull InteractionHand hand) {
        // Only the main hand triggers VoidstaffRightClick, and the result passed to m_19078_
        // follows m_5776_ of the player's level.
        if (hand == InteractionHand.MAIN_HAND) {
            VoidstaffRightClick.execute(player.m_9236_(), interactionTarget, player, stack);
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        return super.m_6880_(stack, player, interactionTarget, hand);
    }

    @Override
    public void m_6883_(@Nonnull ItemStack stack, @Nonnull Level level, @Nonnull Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        if (level.m_5776_()) return;
        if (!(entity instanceof LivingEntity livingEntity)) return;
        // A reference comparison: only the exact stack object in a hand counts, so a staff
        // elsewhere in the inventory runs nothing.
        if (livingEntity.m_21205_() != stack && livingEntity.m_21206_() != stack) return;

        CompoundTag tag = stack.m_41784_();

        // The two flags are read independently, so laser and flymobs can both run in one tick,
        // laser first.
        if (tag.m_128471_("laser")) {
            Laser.tick(livingEntity);
        }
        if (tag.m_128471_("flymobs")) {
            FlyMobs.tick(livingEntity);
        }
    }

    @Override
    public void m_7373_(@Nonnull ItemStack stack,
                        @Nullable Level level,
                        @Nonnull List<Component> tooltip,
                        @Nonnull TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
    }
}
