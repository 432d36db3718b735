/*
 * Makes an item that cancels attacks on an entity holding it in the main hand, or in the off hand
 * unless the main hand holds Items.f_42747_. onEntityAttacked, subscribed through
 * Mod.EventBusSubscriber, calls handleSoulGuardLogic. That method cancels the event and then,
 * unless a 10-tick cooldown is running, plays a sound, takes one point of durability and restarts
 * the cooldown. Players keep the cooldown in m_36335_ for the item, while other entities keep an
 * expiry game time in their persistent data. Book enchanting is refused, as are two enchantments
 * at the table.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod")
public class SoulGuardItem extends Item {
    /**
     * Key of the game time at which a non-player's cooldown ends.
     */
    private static final String COOLDOWN_NBT_KEY = "SoulGuardCooldownGameTime";

    public SoulGuardItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // f_44962_ and f_44986_ are refused at the table, and every other enchantment follows the
        // super check.
        if (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_) {
            return false;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        LivingEntity entity = event.getEntity();
        // Runs only where m_5776_ is false, so cancelling and durability loss are decided on that
        // side alone.
        if (entity == null || entity.m_9236_().m_5776_()) return;

        Level world = entity.m_9236_();
        ItemStack mainHand = entity.m_21205_();
        ItemStack offHand = entity.m_21206_();

        boolean handled = false;

        if (mainHand.m_41720_() instanceof SoulGuardItem) {
            handled = handleSoulGuardLogic(event, world, entity, mainHand);
        }

        // The off hand is tried only when the main hand did not handle the event, and not when the
        // main hand holds Items.f_42747_.
        if (!handled && offHand.m_41720_() instanceof SoulGuardItem) {
            if (mainHand.m_41720_() != Items.f_42747_) {
                handleSoulGuardLogic(event, world, entity, offHand);
            }
        }
    }

    // Cancels the attack; the guard only takes durability damage once per short cooldown.
    private static boolean handleSoulGuardLogic(LivingAttackEvent event, Level world, LivingEntity entity, ItemStack stack) {
        
        // Cancelling comes before the cooldown check, so attacks during the cooldown are still
        // cancelled; the cooldown only limits durability loss.
        if (event.isCancelable()) {
            event.setCanceled(true);
        }

        boolean isOnCooldown = false;
        long currentTime = world.m_46467_();

        if (entity instanceof Player player) {
            isOnCooldown = player.m_36335_().m_41519_(stack.m_41720_());
        } else {
            CompoundTag nbt = entity.getPersistentData();
            if (nbt.m_128441_(COOLDOWN_NBT_KEY)) {
                long expireTime = nbt.m_128454_(COOLDOWN_NBT_KEY);
                // A stored expiry of 1010 blocks game times 1000 to 1009, and at 1010 the guard
                // takes damage again.
                if (currentTime < expireTime) {
                    isOnCooldown = true;
                }
            }
        }

        if (isOnCooldown) {
            return true;
        }

        if (world instanceof ServerLevel serverLevel) {
            // With m_41773_ at 249 and m_41776_ at 250, 249 + 1 >= 250, so item.totem.use plays.
            // At 100 the check is false and block.amethyst_block.fall plays.
            boolean willBreak = (stack.m_41773_() + 1) >= stack.m_41776_();
            ResourceLocation soundLoc;
            
            if (willBreak) {
                soundLoc = ResourceLocation.fromNamespaceAndPath("minecraft", "item.totem.use");
            } else {
                soundLoc = ResourceLocation.fromNamespaceAndPath("minecraft", "block.amethyst_block.fall");
            }

            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundLoc);
            
            // If the registry lookup returns null, no sound plays but durability is still taken.
            if (soundEvent != null) {
                serverLevel.m_6263_(
                        null,
                        entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        soundEvent,
                        SoundSource.PLAYERS,
                        1.0F,
                        1.0F
                );
            }

            stack.m_41622_(1, entity, e -> e.m_21190_(entity.m_7655_()));
        }

        // Restarts the 10-tick cooldown: through m_41524_ for players, and as the current game
        // time plus 10 for other entities.
        if (entity instanceof Player player) {
            player.m_36335_().m_41524_(stack.m_41720_(), 10);
        } else {
            entity.getPersistentData().m_128356_(COOLDOWN_NBT_KEY, currentTime + 10L);
        }
        
        return true;
    }
}
