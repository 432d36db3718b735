/*
 * A PickaxeItem on Tiers.NETHERITE that acts as the staff. The static getVoidstaff lookup serves
 * the tick handler in DemonEyeVoidstaffEffects. m_6880_ sends main-hand entity interactions to
 * DemonEyeVoidstaffRightClick. When m_5776_ is false, m_6883_ runs the laser and the
 * voidstaff-package FlyMobs ticks whenever the boolean tag flags "laser" and "flymobs" are set on
 * a held stack, and getColor supplies the beam colour from the "Color" tag. m_7373_ builds a
 * tooltip that lists each ability with its current key binding.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dalvinia.gmansadditionsmod.util.KeyBinding;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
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

public class DemonEyeVoidstaffItem extends PickaxeItem {
    public DemonEyeVoidstaffItem(Item.Properties properties) {
        // The int and float are PickaxeItem's attack damage and attack speed modifiers, added on
        // top of the tier's values.
        super(Tiers.NETHERITE, 1000000000, 1000f, properties);
    }

    /**
     * m_21205_ is checked before m_21206_, so when both hold a staff the m_21205_ stack is
     * returned. The result is never null: with no staff present it is ItemStack.f_41583_.
     */
    @Nonnull
    public static ItemStack getVoidstaff(@Nonnull LivingEntity entity) {
        if (entity.m_21205_().m_41720_() instanceof DemonEyeVoidstaffItem)
            return entity.m_21205_();
        if (entity.m_21206_().m_41720_() instanceof DemonEyeVoidstaffItem)
            return entity.m_21206_();
        return ItemStack.f_41583_;
    }


    /**
     * m_41782_ guards the m_41783_ reads. A stack with no tag, or with no "Color" key, yields
     * 0x541569, while one whose tag holds Color = 0xFF0000 yields 16711680.
     */
    public static int getColor(ItemStack stack) {
        if (stack.m_41782_() && stack.m_41783_().m_128441_("Color"))
            return stack.m_41783_().m_128451_("Color");
        return 0x541569; // default
    }

    /**
     * Only MAIN_HAND interactions reach DemonEyeVoidstaffRightClick, and the result comes from
     * m_19078_ with the level's m_5776_ value. Any other hand falls through to PickaxeItem's
     * default handling.
     */
    @Override
    @Nonnull
    public InteractionResult m_6880_(@Nonnull ItemStack stack, @Nonnull Player player, @Nonnull LivingEntity interactionTarget, @Nonnull InteractionHand hand) {
        if (hand == InteractionHand.MAIN_HAND) {
            DemonEyeVoidstaffRightClick.execute(player.m_9236_(), interactionTarget, player, stack);
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());


        }
        return super.m_6880_(stack, player, interactionTarget, hand);
    }

    /**
     * Returning false for every old/new pair stops Forge from replaying the re-equip animation
     * whenever the held stack changes, for example when its tag is rewritten.
     */
    @Override
    public boolean shouldCauseReequipAnimation(@Nonnull ItemStack oldStack, @Nonnull ItemStack newStack, boolean slotChanged) {
        return false;
    }

    /**
     * The same 1000000f is returned for every stack and block state, regardless of the tier.
     */
    @Override
    public float m_8102_(@Nonnull ItemStack stack, @Nonnull BlockState state) {
        return 1000000f;
    }

    @Override
    public void m_6883_(@Nonnull ItemStack stack, @Nonnull Level level, @Nonnull Entity entity, int slot, boolean selected) {
        // super runs before the early return, so the inherited per-tick behaviour still happens
        // where m_5776_ is true or the holder is not a LivingEntity.
        super.m_6883_(stack, level, entity, slot, selected);
        if (level.m_5776_() || !(entity instanceof LivingEntity living))
            return;

        // Ensure it's held
        if (living.m_21205_() == stack || living.m_21206_() == stack) {

            // The held check above uses ==, so only this exact stack object passes, not an equal
            // copy.
            CompoundTag tag = stack.m_41784_();

            // Activate ability if flagged
            if (tag.m_128471_("laser")) {
                // The two flags are tested independently, so both abilities can run on the same
                // tick, with the laser first.
                DemonEyeVoidstaffLaser.tick(living, DemonEyeVoidstaffItem.getColor(stack));
            }
            if (tag.m_128471_("flymobs")) {
                net.dalvinia.gmansadditionsmod.item.custom.voidstaff.FlyMobs.tick(living);
            }

        }
    }

    @Override
    public void m_7373_(@Nonnull ItemStack stack, @Nullable Level level, @Nonnull List<Component> tooltip, @Nonnull TooltipFlag flag) {
        // m_96638_ chooses between the full ability list and a one-line hint naming the m_90863_
        // text of f_92090_.
        boolean showDetails = Screen.m_96638_();

        if (showDetails) {
            // The key texts are read each time the tooltip is built, so they reflect the bindings
            // as they are at that moment.
            String explodeKey = KeyBinding.Explosion_KEY.m_90863_().getString();
            String laserKey = KeyBinding.Laser_KEY.m_90863_().getString();
            String flyKey = KeyBinding.Flymobs_KEY.m_90863_().getString();
            String lightningKey = KeyBinding.Lightning_KEY.m_90863_().getString();
            String teleportKey = KeyBinding.Teleport_KEY.m_90863_().getString();
            String shockwaveKey = KeyBinding.Shockwave_KEY.m_90863_().getString();
            String useKey = Minecraft.m_91087_().f_91066_.f_92095_.m_90863_().getString();

            // The seven %s slots are filled in the same order as the seven formatted arguments.
            // Adding or moving a line means moving its argument too, or the wrong key is shown or
            // formatting throws.
            String description = """
            The Demon eye Voidstaff lets you fly and when pressing
            %s - Massive explosion where you look
            %s - Fires a deadly beam
            %s - Pulls nearby entities toward you
            %s - Strikes lightning on nearby targets unless you're looking at a specific one
            %s - Teleports forward
            %s - Launches nearby entities away
            %s on an entity while sneaking - Nearby mobs will attack it""".formatted(explodeKey, laserKey, flyKey, lightningKey, teleportKey, shockwaveKey, useKey);

            // The whole text block becomes one literal Component styled LIGHT_PURPLE.
            tooltip.add(Component.m_237113_(description).m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            String sneakKey = Minecraft.m_91087_().f_91066_.f_92090_.m_90863_().getString();
            // The key name is styled WHITE on its own, and the outer m_130940_ applies WHITE to
            // the joined component.
            tooltip.add(Component.m_237113_("Hold ")
                    .m_7220_(Component.m_237113_(sneakKey).m_130940_(ChatFormatting.WHITE))
                    .m_7220_(Component.m_237113_(" to view abilities"))
                    .m_130940_(ChatFormatting.WHITE));
        }

        // super is called last, so its lines follow this item's text.
        super.m_7373_(stack, level, tooltip, flag);
    }
}
