/*
 * Item that spawns a VoidChunkProjectileEntity from the player when used and plays a sound at the
 * player's position. Both happen only on the server side.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import net.dalvinia.gmansadditionsmod.entity.custom.VoidChunkProjectileEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown on use as a VoidChunkProjectileEntity, whose default item is this one.
 */
public class VoidChunkItem extends Item {
    public VoidChunkItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        // The projectile and sound exist only on the server; the client copy follows from it.
        if (!pLevel.f_46443_) {
            VoidChunkProjectileEntity projectile = new VoidChunkProjectileEntity(pLevel, pPlayer);
            // The angles come from the player's own rotation, so the chunk leaves along the
            // player's view.
            projectile.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
            pLevel.m_7967_(projectile);
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                    SoundEvents.f_12317_, SoundSource.NEUTRAL, 0.5F, 0.4F);
        }

        // This runs on both sides, outside the server check, so the client and server copies of
        // the stack change in the same way. The change is skipped when the f_35937_ flag is set.
        if (!pPlayer.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19090_(stack);
    }
}
