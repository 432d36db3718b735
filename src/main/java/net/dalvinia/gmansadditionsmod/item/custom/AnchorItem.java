package net.dalvinia.gmansadditionsmod.item.custom;

import net.dalvinia.gmansadditionsmod.entity.custom.AnchorProjectileEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Charged throwing item: hold use, release after at least 10 ticks, and one AnchorProjectileEntity
 * is thrown and one item is used up.
 */
public class AnchorItem extends Item {
    public AnchorItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Total use ticks, long enough that the use never completes on its own; release handling
        // counts held time as this value minus the ticks still left.
        return 72000;
    }

    // Right-click: start charging
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }

    // When released, if held long enough, throw
    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntity, int pTimeLeft) {
        if (pEntity instanceof Player pPlayer) {
            // Example: releasing with 71985 ticks left gives 72000 - 71985 = 15 held ticks, enough to
            // throw.
            int heldTicks = m_8105_(pStack) - pTimeLeft;
            int minTicks = 10;

            // Releases under 10 ticks do nothing at all and keep the stack.
            if (heldTicks >= minTicks) {
                // Projectile and sound run only when pLevel.f_46443_ is false; the shrink below
                // runs on either side.
                if (!pLevel.f_46443_) {
                    AnchorProjectileEntity projectile = new AnchorProjectileEntity(pLevel, pPlayer);
                    projectile.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 3.0F, 1.0F);
                    pLevel.m_7967_(projectile);
                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                            SoundEvents.f_12317_, SoundSource.NEUTRAL, 0.5F, 0.4F);
                }

                if (!pPlayer.m_150110_().f_35937_) {
                    pStack.m_41774_(1);
                }
            }
        }
    }


}
