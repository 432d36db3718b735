// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    public DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, Properties properties) {
        super(tier, properties);
        setMainHandModifiers("Tool modifier", attackDamageModifier, attackSpeedModifier);
    }

    /**
     * Gives tier speed for every block; the game's tool gives 1 outside its mineable tag.
     */
    @Override
    public float m_8102_(ItemStack stack, BlockState state) { return m_43314_().m_6624_(); }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }
}
