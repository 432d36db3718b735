/*
 * Keeps an additive bonus on each living entity's ForgeMod block-reach and entity-reach attributes
 * that matches the item in its main hand. onEntityTick passes every living tick to execute.
 * execute picks a target amount from the held item's class and then adds, replaces or removes the
 * modifier keyed by REACH_UUID, touching the attributes only when the stored modifier differs from
 * the target.
 */
package net.dalvinia.gmansadditionsmod.item;

import java.util.UUID;

import net.dalvinia.gmansadditionsmod.item.custom.DaggerItem;
import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod")
public class ItemReach {

    // Fixed UUID identifying the reach modifier so it can be updated and removed
    private static final UUID REACH_UUID = UUID.fromString("2c3f0b2a-9c7d-4d8a-9f3a-111111111111");

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event.getEntity());
    }

    public static void execute(Entity entity) {
        if (entity == null || entity.m_9236_().m_5776_()) return;

        if (entity instanceof LivingEntity livingEntity) {

            // Each attribute is null-checked on every use, so an entity lacking one still gets the
            // other adjusted.
            AttributeInstance blockReach = livingEntity.m_21051_(ForgeMod.BLOCK_REACH.get());
            AttributeInstance entityReach = livingEntity.m_21051_(ForgeMod.ENTITY_REACH.get());

            ItemStack mainHand = livingEntity.m_21205_();

            // Determine reach bonus per item
            double targetReach = 0.0;

            // The checks run in order and each later match overwrites targetReach, so an item
            // matching several classes ends with the last one: Dagger wins over DemonEye, which
            // wins over Voidstaff.
            if (mainHand.m_41720_() instanceof VoidstaffItem) {
                targetReach = 50.0;
            }

            if (mainHand.m_41720_() instanceof DemonEyeVoidstaffItem) {
                targetReach = 100.0;
            }

            if (mainHand.m_41720_() instanceof DaggerItem) {
                // -1.0 is non-zero, so a dagger goes through the add path and lowers both reaches
                // by one instead of clearing the bonus.
                targetReach = -1.0;
            }

            // If item requires reach modifier
            if (targetReach != 0.0) {

                // Check if modifier needs update
                AttributeModifier existingMod =
                        blockReach != null ? blockReach.m_22111_(REACH_UUID) : null;

                // Only the block-reach modifier is inspected. For example, moving from a Voidstaff
                // (stored 50.0) to a Demon Eye makes m_22218_ give 50.0, which differs from 100.0,
                // so both attributes are rebuilt once, and later ticks with the same item skip
                // this block.
                if (existingMod == null || existingMod.m_22218_() != targetReach) {

                    // Remove old modifiers
                    if (blockReach != null) blockReach.m_22120_(REACH_UUID);
                    if (entityReach != null) entityReach.m_22120_(REACH_UUID);

                    // Add the new modifiers
                    if (blockReach != null) {
                        blockReach.m_22118_(new AttributeModifier(
                                REACH_UUID,
                                "Mod Reach Bonus",
                                targetReach,
                                AttributeModifier.Operation.ADDITION
                        ));
                    }

                    if (entityReach != null) {
                        entityReach.m_22118_(new AttributeModifier(
                                REACH_UUID,
                                "Mod Reach Bonus",
                                targetReach,
                                AttributeModifier.Operation.ADDITION
                        ));
                    }
                }

            } else {
                // Remove modifier if holding a non-reach item
                if (blockReach != null && blockReach.m_22111_(REACH_UUID) != null) {
                    // This path also runs for an empty hand, and it removes only a modifier that
                    // is present, so switching away from a staff or dagger resets both reaches
                    // within one tick.
                    blockReach.m_22120_(REACH_UUID);
                }

                if (entityReach != null && entityReach.m_22111_(REACH_UUID) != null) {
                    entityReach.m_22120_(REACH_UUID);
                }
            }
        }
    }
}
