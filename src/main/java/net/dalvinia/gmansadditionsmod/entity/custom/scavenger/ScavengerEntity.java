/*
 * Implements a monster that takes a payment from a player and then runs a one-way state machine
 * whose steps run in order. Right-clicking it while IDLE, by a player whose f_36078_ is at least
 * 5, takes 5 through m_6749_, stores that player's UUID, puts item f_42612_ in its hand and starts
 * HOLD for 100 ticks. After HOLD it vanishes through ScavengerTeleportation for 120 ticks. It then
 * spends 60 ticks in RETURN, and in FINISHED ScavengerTeleportation sends it away and removes it.
 * The public state and timer fields are read and written by both classes, and movement goals only
 * start while IDLE.
 */
package net.dalvinia.gmansadditionsmod.entity.custom.scavenger;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biomes;

public class ScavengerEntity extends Monster {

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Counts down on the client only; when it passes zero the idle animation restarts and the
     * countdown resets to a random value from 0 to 79.
     */
    private int idleAnimationTimeout = 0;

    /**
     * Values for state; code only moves forward through IDLE, HOLD, VANISH, RETURN and FINISHED,
     * with no path back to IDLE.
     */
    public static final int IDLE = 0;
    public static final int HOLD = 1;
    public static final int VANISH = 2;
    public static final int RETURN = 3;
    public static final int FINISHED = 4;

    public int state = IDLE;
    /**
     * Its meaning depends on state: ticks left in HOLD, VANISH or RETURN, while in FINISHED it
     * counts down from 60 and then up from -40 (see handleFinishing).
     */
    public int timer = 0;
    /**
     * Set only by a paid interaction; getPlayer returns null while it is unset or when the level
     * is not a ServerLevel.
     */
    private UUID playerUUID;

    public ScavengerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_19811_ = true;
    }

    /**
     * While vanished, these three checks are forced false.
     */
    @Override
    public boolean m_6087_() { return this.state != VANISH && super.m_6087_(); }

    @Override
    public boolean m_5829_() { return this.state != VANISH && super.m_5829_(); }

    @Override
    public boolean m_6094_() { return this.state != VANISH && super.m_6094_(); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The client side only drives the idle animation and returns; the state machine below runs
        // only where f_46443_ is false.
        if (this.m_9236_().f_46443_) {
            if (this.idleAnimationTimeout-- <= 0) {
                this.idleAnimationTimeout = this.f_19796_.m_188503_(80);
                this.idleAnimationState.m_216982_(this.f_19797_);
            }
            return;
        }

        // The player is looked up once per tick and may be null; ScavengerTeleportation checks for
        // that before using it.
        Player player = getPlayer();
        switch (this.state) {
            case HOLD:
                // Navigation and both m_21564_ and m_21570_ are reset every tick so it stays put;
                // the pre-decrement makes 100 ticks of HOLD end on the 100th tick.
                this.m_21573_().m_26573_();
                this.m_21564_(0.0F); this.m_21570_(0.0F);
                if (--this.timer <= 0) {
                    ScavengerTeleportation.startVanish(this);
                    this.state = VANISH;
                    this.timer = 120;
                }
                break;
            case VANISH:
            // VANISH's countdown lives in ScavengerTeleportation.tick, which switches to RETURN
            // with timer 60; that same tick this check decrements it to 59, so RETURN lasts 60
            // ticks counting the one it started in.
            case RETURN:
                ScavengerTeleportation.tick(this, player);
                if (this.state == RETURN && --this.timer <= 0) {
                    this.state = FINISHED;
                    this.timer = 60;
                }
                break;
            case FINISHED:
                ScavengerTeleportation.handleFinishing(this);
                break;
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Also refuses when m_21525_ is true or the sequence has started, so repeat clicks return
        // FAIL and take nothing.
        if (!this.m_21525_() && this.state == IDLE && player.f_36078_ >= 5) {
            if (!this.m_9236_().f_46443_) {
                player.m_6749_(-5);
                this.playerUUID = player.m_20148_();
                this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42612_));
                this.m_21573_().m_26573_();
                this.m_6710_(null);
                this.state = HOLD;
                this.timer = 100;
            }
            // m_19078_ is given the client flag so both sides report a result, while only the
            // server takes the payment and changes state.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return InteractionResult.FAIL;
    }

    public Player getPlayer() {
        return (this.playerUUID != null && this.m_9236_() instanceof ServerLevel s) ? s.m_46003_(this.playerUUID) : null;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Each goal but FloatGoal is wrapped so that its start check also needs state == IDLE, so
        // none of them can start once HOLD begins.
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D) {
            @Override public boolean m_8036_() { return state == IDLE && super.m_8036_(); }
        });
        this.f_21345_.m_25352_(3, new PanicGoal(this, 1.2D) {
            @Override public boolean m_8036_() { return state == IDLE && super.m_8036_(); }
        });
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 3.0F) {
            @Override public boolean m_8036_() { return state == IDLE && super.m_8036_(); }
        });
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        // Spawning is refused in the Biomes.f_48210_ biome, and otherwise needs a value from
        // f_19796_.m_188501_() no higher than 0.05 before the superclass rules are consulted.
        if (level.m_204166_(this.m_20183_()).m_203565_(Biomes.f_48210_)) return false;
        if (this.f_19796_.m_188501_() > 0.05F) return false;
        return super.m_5545_(level, spawnType);
    }
}
