/*
 * Models a thrown anchor as an arrow that drops faster and grabs the first entity it pierces. It
 * carries that entity each tick, and on striking a block it deals damage scaled by speed and block
 * hardness, then lets go. attachedEntity is the only shared state: m_5790_ sets it, m_8119_ moves
 * it, and it is cleared on a block hit, on death, or once f_36703_ is true.
 */
package net.dalvinia.gmansadditionsmod.entity.custom;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class AnchorProjectileEntity extends AbstractArrow {
    private Entity attachedEntity = null;

    public AnchorProjectileEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public AnchorProjectileEntity(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.ANCHOR.get(), pShooter, pLevel);
        this.m_36781_(4.0);
        // A pierce level keeps the anchor flying past its first hit, so it can carry that entity.
        this.m_36767_((byte) 1);
    }

    @Override
    public void m_8119_() {
        // The extra -0.08 per tick is added before super's own movement, so the anchor sinks
        // faster than a plain arrow.
        this.m_20256_(this.m_20184_().m_82520_(0.0, -0.08, 0.0));
        super.m_8119_();

        // Drag the hit entity along with the anchor until it lands
        if (attachedEntity != null) {
            // The entity is dropped once it is no longer alive or f_36703_ becomes true, so it is
            // not pinned to an anchor that has stopped.
            if (attachedEntity.m_6084_() && !this.f_36703_) {
                attachedEntity.m_6034_(m_20185_(), m_20186_(), m_20189_());
                attachedEntity.f_19789_ = 0.0F;
            } else {
                attachedEntity = null;
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Only the first entity hit is kept; any later pierced entities are damaged by super but
        // not carried.
        if (attachedEntity == null) {
            attachedEntity = result.m_82443_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (attachedEntity != null) {
            BlockState state = this.m_9236_().m_8055_(result.m_82425_());
            // Any hardness below 1, negative values included, counts as 1. So at speed 2.0 and
            // hardness 1, the carried entity takes 2.0 × 1 × 3 = 6 damage.
            float hardness = Math.max(1.0f, state.m_60800_(this.m_9236_(), result.m_82425_()));
            double impactDamage = this.m_20184_().m_82553_() * (hardness * 3.0);

            attachedEntity.m_6469_(this.m_269291_().m_269264_(), (float) impactDamage);
            attachedEntity = null;
        }
        super.m_8060_(result);
    }

    protected ItemStack m_7941_() {
        return new ItemStack(ModItems.ANCHOR.get());
    }
}
