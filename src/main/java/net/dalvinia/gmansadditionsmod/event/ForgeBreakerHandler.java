package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.item.custom.ForgeBreakerItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeBreakerHandler {

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        DamageSource source = event.getSource();

        // 1. Ignore this damage type entirely
        if (source.m_276093_(DamageTypes.f_268515_)) {
            // This damage type keeps its normal amount, with no scaling and no reflection.
            return;
        }

        // 2. Check if the attacker is wielding our Forge Breaker
        if (source.m_7639_() instanceof Player player) {
            // Only the main hand is checked for attacks; an off-hand Forge Breaker does not
            // rescale damage.
            ItemStack heldItem = player.m_21205_();

            if (heldItem.m_41720_() instanceof ForgeBreakerItem) {
                // Calculate the player's charged percentage (0.0 to 1.0)
                float cooldown = player.m_36403_(0.5F);

                // Start with BASE damage
                float baseDamage = 6; // 3 hearts
                // Ignores the weapon's usual damage and any reduction already applied; e.g. charge
                // 0.5 gives 6 × 0.5 = 3 damage, and full charge gives 6.
                float finalDamage = baseDamage * cooldown; // Scale from 0 to 3 hearts

                // --- Custom Critical Hit Logic ---
                boolean isCrit = cooldown > 0.9F &&
                        player.f_19789_ > 0.0F &&
                        !player.m_20096_() &&
                        !player.m_6147_() &&
                        !player.m_20069_() &&
                        !player.m_20159_() &&
                        !player.m_21023_(MobEffects.f_19610_);

                if (isCrit) {
                    // Crits need charge above 0.9, so a crit deals between 5.4 × 1.5 = 8.1 and 6 ×
                    // 1.5 = 9 damage.
                    finalDamage *= 1.5F; // Apply the 1.5x crit multiplier
                    player.m_5704_(target);
                }

                // Overwrite the incoming damage with ours
                event.setAmount(finalDamage);
                // The reflection branch below only acts on non-player attackers, so skipping it
                // for this hit changes nothing there.
                return; // Stop processing, damage is handled!
            }
        }

        // 3. Check if a Forge Breaker the player is holding should reflect damage to the attacker.
        if (target instanceof Player targetPlayer) {
            ItemStack mainHand = targetPlayer.m_21205_();
            // Either hand counts, so an off-hand Forge Breaker also reflects.
            ItemStack offHand = targetPlayer.m_21206_();

            // If the player has a Forge Breaker in EITHER hand
            if (mainHand.m_41720_() instanceof ForgeBreakerItem || offHand.m_41720_() instanceof ForgeBreakerItem) {

                // Make sure the damage is being dealt by a living entity that is not a player
                if (source.m_7639_() instanceof LivingEntity attacker && !(attacker instanceof Player)) {

                    // Deal 1 heart (2.0 damage) to the attacker
                    attacker.m_6469_(targetPlayer.m_269291_().m_269425_(), 2.0F);
                }
            }
        }
    }
}
