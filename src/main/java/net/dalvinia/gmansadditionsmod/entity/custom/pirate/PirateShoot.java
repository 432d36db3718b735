package net.dalvinia.gmansadditionsmod.entity.custom.pirate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PirateShoot {

    /**
     * 256 is 16 squared and 225 is 15 squared. Charging can start at 16 blocks but firing waits
     * until 15, so a loaded crossbow is held in between.
     */
    public static void tick(PirateEntity pirate) {
        if (pirate == null || pirate.m_9236_().m_5776_()) return;

        LivingEntity target = pirate.m_5448_();
        ItemStack weapon = pirate.m_21120_(InteractionHand.MAIN_HAND);

        // If not holding a crossbow or no target, ensure state is reset and exit
        if (!weapon.m_150930_(Items.f_42717_) || target == null) {
            // Clears the m_6136_ flag whenever the cycle cannot continue, so it never stays set
            // without a target.
            pirate.m_6136_(false);
            return;
        }

        double distanceSqr = pirate.m_20280_(target);
        boolean lineOfSight = pirate.m_21574_().m_148306_(target);

        // Ensure pirate is looking at the target
        pirate.m_21563_().m_24960_(target, 30.0F, 30.0F);

        if (CrossbowItem.m_40932_(weapon)) {
            // --- FIRE LOGIC (Ready to shoot) ---
            if (distanceSqr <= 225 && lineOfSight) {
                pirate.m_6504_(target, 1.0F);
                // The charged flag is cleared after the shot, so the next tick falls into the
                // charging branch.
                CrossbowItem.m_40884_(weapon, false);

                pirate.m_6136_(false);
            }
        } else {
            // --- CHARGING LOGIC ---

            // Start charging if we can see the target and it is in range
            if (!pirate.m_6117_() && lineOfSight && distanceSqr <= 256) {
                pirate.m_6672_(InteractionHand.MAIN_HAND);

                pirate.m_6136_(true);
            }

            // If already charging, check if fully loaded
            if (pirate.m_6117_() && pirate.m_21252_() >= CrossbowItem.m_40939_(weapon)) {
                // Released first: the crossbow in use loads its projectiles, and the copy carries
                // them.
                pirate.m_5810_();
                ItemStack chargedCrossbow = weapon.m_41777_();
                CrossbowItem.m_40884_(chargedCrossbow, true);

                pirate.m_9236_().m_6263_(null, pirate.m_20185_(), pirate.m_20186_(), pirate.m_20189_(),
                        SoundEvents.f_11841_, pirate.m_5720_(), 1.0F, 1.0F);

                pirate.m_21008_(InteractionHand.MAIN_HAND, chargedCrossbow);

                pirate.m_6136_(false);
            }
        }
    }

    public static void performRangedAttack(PirateEntity pirate, LivingEntity target, float velocity) {
        // Uses whichever hand ProjectileUtil.m_37297_ picks, and fires only if that hand holds the
        // crossbow.
        InteractionHand hand = ProjectileUtil.m_37297_(pirate, Items.f_42717_);
        ItemStack itemstack = pirate.m_21120_(hand);
        if (itemstack.m_150930_(Items.f_42717_)) {
            // Inaccuracy shrinks as difficulty rises
            CrossbowItem.m_40887_(
                    pirate.m_9236_(),
                    pirate,
                    hand,
                    itemstack,
                    velocity,
                    14 - pirate.m_9236_().m_46791_().m_19028_() * 4
            );
        }
    }
}
