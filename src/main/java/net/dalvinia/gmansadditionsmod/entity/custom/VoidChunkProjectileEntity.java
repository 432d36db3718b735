/*
 * A thrown void chunk that reacts on the server to what it strikes. Hitting an arrow removes the
 * arrow and deals 5 damage to every entity in a box around the chunk, sparing the chunk, its
 * thrower and the arrow's shooter, and plays a sound and a particle. Hitting any other entity
 * deals 2 damage, and hitting a block only removes the chunk. In each of these server cases the
 * chunk is then discarded.
 */
package net.dalvinia.gmansadditionsmod.entity.custom;

import java.util.List;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class VoidChunkProjectileEntity extends ThrowableItemProjectile {
    public VoidChunkProjectileEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public VoidChunkProjectileEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.VOID_CHUNK_PROJECTILE.get(), livingEntity, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.VOID_CHUNK.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity hitEntity = result.m_82443_();

        // Client copies return here, so the damage, the removal and the ServerLevel cast below run
        // only on the server.
        if (this.m_9236_().f_46443_)
            return;

        if (hitEntity instanceof AbstractArrow arrow) {
            triggerVoidExplosion(arrow);
        }
        else {
            hitEntity.m_6469_(this.m_269291_().m_269390_(this, m_19749_()), 2.0f);
            this.m_146870_();
        }
    }

    private void triggerVoidExplosion(AbstractArrow arrow) {
        double radius = 14;
        // The shooter is read before the arrow is discarded, so they can still be spared in the
        // loop below.
        Entity arrowShooter = arrow.m_19749_();
        arrow.m_146870_();

        // The box grows by 14 on every side, so it catches entities up to 14 blocks past the
        // chunk's own box on each axis, corners included.
        List<Entity> entities = this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(radius));

        for(Entity entity : entities) {
            if (entity != this && entity != m_19749_() && entity != arrowShooter) {
                entity.m_6469_(this.m_269291_().m_269425_(), 5.0f);
            }
        }

        this.m_9236_().m_214150_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_11913_, SoundSource.NEUTRAL, 1.0f, 1.2f, 0);
        // Sent to the clients: a count of 0 makes the offsets the particle's motion.
        ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                0, 0.0, 0.1, 0.0, 1.0);

        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }
}
