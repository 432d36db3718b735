// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) {
        super(properties);
    }

    public static boolean m_40932_(ItemStack stack) {
        return stack.m_41783_() != null && stack.m_41783_().m_128471_("Charged");
    }

    public static void m_40884_(ItemStack stack, boolean charged) {
        stack.m_41784_().m_128379_("Charged", charged);
    }

    public static int m_40939_(ItemStack stack) {
        int quickCharge = EnchantmentHelper.m_44843_(Enchantments.f_44961_, stack);
        return quickCharge == 0 ? 25 : 25 - 5 * quickCharge;
    }

    /**
     * Fires one plain arrow whatever was stored; the game's crossbow fires every stored
     * projectile, including multishot arrows and fireworks.
     */
    public static void m_40887_(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack, float velocity, float inaccuracy) {
        if (!level.m_5776_() && !stack.m_41784_().m_128437_("ChargedProjectiles", 10).isEmpty()) {
            AbstractArrow arrow = new Arrow(level, shooter);
            if (shooter instanceof CrossbowAttackMob mob) {
                mob.m_5811_(shooter instanceof Mob m ? m.m_5448_() : null, stack, arrow, 0.0F);
            } else {
                Vec3 look = shooter.m_20252_(1.0F);
                arrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, velocity, inaccuracy);
            }
            stack.m_41622_(1, shooter, e -> e.m_21190_(hand));
            level.m_7967_(arrow);
        }
        m_40884_(stack, false);
        stack.m_41784_().m_128473_("ChargedProjectiles");
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Charging loads an arrow without taking ammunition from the user, unlike the game.
        if (m_8105_(stack) - timeLeft >= m_40939_(stack) && !m_40932_(stack)) {
            ListTag projectiles = new ListTag();
            projectiles.add(new ItemStack(Items.f_42412_).m_41739_(new CompoundTag()));
            stack.m_41784_().m_128365_("ChargedProjectiles", projectiles);
            m_40884_(stack, true);
        }
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.CROSSBOW; }

    @Override
    public int m_8105_(ItemStack stack) { return m_40939_(stack) + 3; }
}
