/*
 * Thrown projectile that shows the WOOD_SHRAPNEL item. On the server, hitting an entity deals 8.0
 * of the mod's WOOD_SHRAPNEL_DAMAGE type, with the projectile as direct entity and m_19749_() as
 * the second entity, then discards it. Hitting a block only discards it.
 */
package net.dalvinia.gmansadditionsmod.entity.custom;

import net.dalvinia.gmansadditionsmod.damage.ModDamageTypes;
import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class WoodShrapnelProjectileEntity extends ThrowableItemProjectile {

    public WoodShrapnelProjectileEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public WoodShrapnelProjectileEntity(Level pLevel) {
        super(ModEntities.WOOD_SHRAPNEL_PROJECTILE.get(), pLevel);
    }

    public WoodShrapnelProjectileEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.WOOD_SHRAPNEL_PROJECTILE.get(), livingEntity, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.WOOD_SHRAPNEL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        if (!m_9236_().f_46443_) {
            RegistryAccess registryAccess = m_9236_().m_9598_();
            // Built on each hit from the level's registry access, keyed by
            // ModDamageTypes.WOOD_SHRAPNEL_DAMAGE.
            DamageSource damageSource = new DamageSource(
                    registryAccess.m_175515_(Registries.f_268580_).m_246971_(ModDamageTypes.WOOD_SHRAPNEL_DAMAGE),
                    this, m_19749_()
            );

            result.m_82443_().m_6469_(damageSource, 8.0F);

            // Discarded right after the hit, so one projectile damages at most one entity.
            m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Block hits only remove the projectile; no damage is dealt.
        if (!m_9236_().f_46443_) {
            m_146870_();
        }
    }
}
