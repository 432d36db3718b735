package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VoidBottleHandler {

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.m_21120_(hand);

        if (heldItem.m_150930_(Items.f_42590_)) {
            // 1. Exclude ultra-warm dimensions (such as the Nether) entirely
            if (level.m_6042_().f_63856_()) {
                return; // Exit out; glass bottle does nothing here.
            }

            // Calculate the exact Y-coordinate where void damage starts
            double voidDamageY = level.m_141937_() - 64.0;
            Vec3 eyePosition = player.m_20299_(1.0F);
            Vec3 lookVector = player.m_20252_(1.0F);
            // Used only when the reach attribute is absent; otherwise the attribute value replaces
            // it outright rather than adding to it.
            double reach = 4.5D;

            // Account for block reach attribute (Forge feature)
            AttributeInstance reachAttribute = player.m_21051_(ForgeMod.BLOCK_REACH.get());
            if (reachAttribute != null) {
                reach = reachAttribute.m_22135_();
            }

            boolean reachedVoidDamageZone = false;

            // Example with minimum height -64: the line is at -128. Eye at -126 looking straight
            // down gives (-128 + 126) / -1 = 2, within 4.5 reach. Eye at -100 gives 28, out of
            // reach. Looking level or up with the eyes above the line never reaches it.
            if (eyePosition.f_82480_ <= voidDamageY) {
                // Player is already standing in the void damage zone
                reachedVoidDamageZone = true;
            } else if (lookVector.f_82480_ < 0) {
                // Player is above the damage zone, but looking down. Let's find where the void begins along their sightline.
                double distanceToVoidY = (voidDamageY - eyePosition.f_82480_) / lookVector.f_82480_;

                // The void is only valid if it's in front of them and within block reach
                if (distanceToVoidY >= 0 && distanceToVoidY <= reach) {
                    reachedVoidDamageZone = true;
                }
            }

            // If their sightline does not reach the void damage zone within their reach, do nothing.
            if (!reachedVoidDamageZone) {
                return;
            }

            // 2. Apply Void Particles & RNG Logic
            if (!level.f_46443_) {
                // The roll and item changes happen only when level.f_46443_ is false; the cancel
                // below runs either way. A roll of exactly 0.5 counts as failure.
                if (level.f_46441_.m_188501_() <= 0.5F) {
                    // 50% Chance: Failure
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11983_, SoundSource.PLAYERS, 1.0F, 1.0F);

                    if (level instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42590_)), player.m_20185_(), player.m_20227_(0.5), player.m_20189_(), 15, 0.2, 0.2, 0.2, 0.1);
                    }

                    // A bottle is spent on both outcomes unless player.m_150110_().f_35937_ is
                    // true, in which case the held stack is left as is.
                    if (!player.m_150110_().f_35937_) {
                        heldItem.m_41774_(1);
                    }
                } else {
                    // 50% Chance: Obtain Void Bottle
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.PLAYERS, 1.0F, 1.0F);

                    ItemStack voidBottle = new ItemStack(ModItems.VOID_BOTTLE.get());
                    if (!player.m_150110_().f_35937_) {
                        heldItem.m_41774_(1);
                    }
                    // The bottle is shrunk first, so a stack of 1 frees the slot before the void
                    // bottle is given. If the inventory is full the void bottle is dropped at the
                    // player.
                    ItemHandlerHelper.giveItemToPlayer(player, voidBottle);
                }
            }

            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            // Reached only once the void check passed, so vanilla bottle use does not also run on
            // this click. In the early returns above the event stays uncanceled.
            event.setCanceled(true);
        }
    }
}
