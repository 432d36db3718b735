// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();

    public final GoalSelector f_21346_ = new GoalSelector();

    protected int f_21364_;
    private final PathNavigation navigation;
    private final LookControl lookControl;
    private final Sensing sensing;
    @Nullable
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new PathNavigation(this, level);
        this.lookControl = new LookControl(this);
        this.sensing = new Sensing(this);
        if (level != null && !level.m_5776_()) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Minecraft's version also adds attack knockback to the builder.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    public boolean m_21525_() { return noAi; }

    public void m_21530_() { this.persistenceRequired = true; }

    public boolean m_5912_() { return aggressive; }

    public PathNavigation m_21573_() { return navigation; }

    public LookControl m_21563_() { return lookControl; }

    public Sensing m_21574_() { return sensing; }

    public void m_21564_(float zza) { this.f_20902_ = zza; }

    public void m_21570_(float xxa) { this.f_20900_ = xxa; }

    public void m_6863_(boolean baby) {
    }

    public void m_21391_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        double dx = entity.m_20185_() - this.m_20185_();
        double dz = entity.m_20189_() - this.m_20189_();
        // Always uses eye heights; Minecraft aims at the middle of the bounding box when the
        // target is not a living entity.
        double dy = entity.m_146892_().f_82480_ - this.m_146892_().f_82480_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yRot = (float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F;
        float xRot = (float) (-(Math.atan2(dy, horizontal) * (180F / Math.PI)));
        this.m_146926_(rotlerp(this.m_146909_(), xRot, maxXRotIncrease));
        this.m_146922_(rotlerp(this.m_146908_(), yRot, maxYRotIncrease));
    }

    private static float rotlerp(float from, float to, float maxStep) {
        float delta = (to - from) % 360.0F;
        if (delta >= 180.0F) delta -= 360.0F;
        if (delta < -180.0F) delta += 360.0F;
        if (delta > maxStep) delta = maxStep;
        if (delta < -maxStep) delta = -maxStep;
        return from + delta;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Skips the leash and name-tag handling that Minecraft's version runs before m_6071_.
        if (!this.m_6084_()) return InteractionResult.PASS;
        InteractionResult result = this.m_6071_(player, hand);
        if (result != InteractionResult.PASS && result != InteractionResult.FAIL) return result;
        return super.m_6096_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        return true;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Writes only these flags; Minecraft also saves equipment, drop chances, leash and
        // handedness.
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        if (noAi) tag.m_128379_("NoAI", true);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.persistenceRequired = tag.m_128471_("PersistenceRequired");
        this.noAi = tag.m_128471_("NoAI");
    }
}
