/*
 * Illager-style mob that spawns holding f_42383_ in its main hand. Each server tick it may
 * retarget onto its target's living vehicle, then hands control to PirateShoot.tick when the main
 * hand holds f_42717_, or to PirateSail.tick otherwise. On the client, each tick drives three
 * AnimationStates: sitting while riding, a randomly timed idle while still, and a 10-tick attack
 * window started by a swing. IS_CHARGING_CROSSBOW is synced data written by m_6136_ and read to
 * pick the arm pose.
 */
package net.dalvinia.gmansadditionsmod.entity.custom.pirate;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedCrossbowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PirateEntity extends AbstractIllager implements RangedAttackMob, CrossbowAttackMob {

    /**
     * Synced boolean, registered with false in m_8097_; only m_6136_ changes it and
     * isChargingCrossbow reads it.
     */
    private static final EntityDataAccessor<Boolean> IS_CHARGING_CROSSBOW = SynchedEntityData.m_135353_(PirateEntity.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    /**
     * Ticks until the idle animation restarts; it counts down only while not riding and nearly
     * still.
     */
    private int idleAnimationTimeout = 0;
    /**
     * Set to 10 by a client-side swing and counted down in setupAnimationStates; the attack
     * animation stops once it reaches 0.
     */
    private int attackAnimationTimeout = 0;

    public PirateEntity(EntityType<? extends AbstractIllager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // The main hand starts with f_42383_, so the tick takes the PirateSail branch unless the
        // main hand later holds f_42717_.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_CHARGING_CROSSBOW, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().m_5776_()) {
            LivingEntity target = this.m_5448_();

            // Retarget onto whatever the current target is riding
            if (target != null && target.m_20159_() && target.m_20202_() != null) {
                Entity vehicle = target.m_20202_();
                // A vehicle that is not a LivingEntity leaves the current target unchanged.
                if (vehicle instanceof LivingEntity livingVehicle) {
                    this.m_6710_(livingVehicle);
                }
            }

            ItemStack mainHandItem = this.m_21120_(InteractionHand.MAIN_HAND);
            // Exactly one of the two tick handlers runs per server tick, chosen only by the
            // main-hand item.
            if (mainHandItem.m_150930_(Items.f_42717_)) {
                PirateShoot.tick(this);
            } else {
                PirateSail.tick(this);
            }
        }

        // Animation bookkeeping runs only on the client, so the two timeout fields are never
        // touched on the server.
        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // Riding takes priority: the sit state starts and the idle state is left as is; a rider's
        // idle timer is frozen.
        if (this.m_20159_() && this.m_20202_() != null) {
            this.sitAnimationState.m_216982_(this.f_19797_);
        } else {
            this.sitAnimationState.m_216973_();

            // The idle animation plays only while the f_267362_ reading is at most 0.01; any
            // higher value stops it.
            if (this.f_267362_.m_267731_() <= 0.01F) {
                if (this.idleAnimationTimeout <= 0) {
                    // The wait is m_188503_(40) + 80 ticks; for example, a roll of 15 gives a
                    // 95-tick wait before the next restart.
                    this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
                    this.idleAnimationState.m_216977_(this.f_19797_);
                } else {
                    --this.idleAnimationTimeout;
                }
            } else {
                this.idleAnimationState.m_216973_();
            }
        }

        if (this.attackAnimationTimeout > 0) {
            --this.attackAnimationTimeout;
        } else {
            this.attackAnimationState.m_216973_();
        }
    }

    @Override
    public void m_21011_(InteractionHand pHand, boolean pUpdateSelf) {
        super.m_21011_(pHand, pUpdateSelf);

        if (this.m_9236_().m_5776_()) {
            this.attackAnimationTimeout = 10;
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        // Ranged attacks are delegated to PirateShoot.performRangedAttack.
        PirateShoot.performRangedAttack(this, pTarget, pVelocity);
    }

    @Override
    public void m_6136_(boolean pIsCharging) {
        this.f_19804_.m_135381_(IS_CHARGING_CROSSBOW, pIsCharging);
    }

    @Override
    public void m_5811_(LivingEntity pTarget, ItemStack pCrossbowStack, Projectile pProjectile, float pProjectileAngle) {
        // Passes a fixed 1.6F to m_32322_ with the given projectile and angle; the crossbow stack
        // argument is not used.
        this.m_32322_(this, pTarget, pProjectile, pProjectileAngle, 1.6F);
    }

    @Override
    public void m_5847_() {
        this.f_20891_ = 0;
    }

    @Override
    protected void m_8099_() {
        // The crossbow and melee goals share priority 3. Target selection tries HurtByTargetGoal
        // first, then players, then villagers.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, e -> true));
        this.f_21345_.m_25352_(3, new RangedCrossbowAttackGoal<>(this, 1.0, 15.0F));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Villager.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on Monster.m_33035_() with f_22276_ 24, f_22279_ 0.28, f_22277_ 25 and f_22281_
        // 4.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22277_, 25.0D)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12307_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12310_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12578_;
    }

    /**
     * Left empty, so calls with a wave number have no effect on this mob.
     */
    public void m_7895_(int pWave, boolean pUnusedFalse) {}

    /**
     * Checked in order: charging beats holding f_42717_, which beats m_5912_; any other case gives
     * CROSSED.
     */
    public AbstractIllager.IllagerArmPose m_6768_() {
        if (this.isChargingCrossbow()) {
            return AbstractIllager.IllagerArmPose.CROSSBOW_CHARGE;
        } else if (this.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42717_)) {
            return AbstractIllager.IllagerArmPose.CROSSBOW_HOLD;
        } else if (this.m_5912_()) {
            return AbstractIllager.IllagerArmPose.ATTACKING;
        }
        return AbstractIllager.IllagerArmPose.CROSSED;
    }

    public boolean isChargingCrossbow() {
        return this.f_19804_.m_135370_(IS_CHARGING_CROSSBOW);
    }

    public SoundEvent m_7930_() {
        // Returns null instead of a SoundEvent.
        return null;
    }
}
