// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps all entity state in plain fields: the pose and the invisible, glowing, sneaking and
 * no-gravity flags, which vanilla holds in synched entity data, are ordinary fields here, so
 * setting them sends nothing to clients and fires no data-change callback such as a pose-driven
 * dimension refresh.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID f_19820_;
    protected String f_19821_;

    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = new BlockPos(0, 0, 0);
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private AABB bb;
    private EntityDimensions dimensions;
    private float eyeHeight;

    public double f_19854_;
    public double f_19855_;
    public double f_19856_;

    public float f_19859_;
    public float f_19860_;

    public boolean f_19862_;

    public boolean f_19864_;

    public float f_19789_;

    public boolean f_19794_;

    protected final RandomSource f_19796_ = RandomSource.m_216327_();

    public int f_19797_;

    public int f_19802_;

    protected final SynchedEntityData f_19804_;

    public boolean f_19811_;

    /**
     * Nothing in this stub ever sets this, so m_20096_ stays false, whereas vanilla updates it on
     * every move.
     */
    private boolean onGround;
    private boolean noGravity;
    private boolean invisible;
    private boolean invulnerable;
    private boolean shiftKeyDown;
    private boolean glowing;
    private int remainingFireTicks;
    private Pose pose = Pose.STANDING;
    @Nullable
    private Entity vehicle;
    private ImmutableList<Entity> passengers = ImmutableList.of();
    @Nullable
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private boolean wasTouchingWater;

    @Nullable
    protected List<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19820_ = UUID.randomUUID();
        this.f_19821_ = f_19820_.toString();
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
        this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
    }

    public int m_19879_() { return id; }

    public EntityType<?> m_6095_() { return type; }

    public UUID m_20148_() { return f_19820_; }

    public String m_20149_() { return f_19821_; }

    public Level m_9236_() { return level; }

    protected void m_284127_(Level level) { this.level = level; }

    @Nullable
    public MinecraftServer m_20194_() { return level.m_7654_(); }

    public RandomSource m_217043_() { return f_19796_; }

    public DamageSources m_269291_() { return level.m_269111_(); }

    public SynchedEntityData m_20088_() { return f_19804_; }

    protected abstract void m_8097_();

    /**
     * Empty here, while vanilla refreshes the dimensions when the pose entry changes.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * Always gives the type's translated name; vanilla returns a custom name first when one is
     * set.
     */
    public net.minecraft.network.chat.Component m_7755_() {
        return net.minecraft.network.chat.Component.m_237115_(type.m_20675_());
    }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }

    public double m_20227_(double scale) { return position.f_82480_ + dimensions.f_20378_ * scale; }

    public double m_20188_() { return position.f_82480_ + eyeHeight; }

    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() { return blockPosition; }

    public int m_146903_() { return blockPosition.m_123341_(); }
    public int m_146907_() { return blockPosition.m_123343_(); }

    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    public Vec3 m_20299_(float partialTick) {
        double x = f_19854_ + (m_20185_() - f_19854_) * partialTick;
        double y = f_19855_ + (m_20186_() - f_19855_) * partialTick + eyeHeight;
        double z = f_19856_ + (m_20189_() - f_19856_) * partialTick;
        return new Vec3(x, y, z);
    }

    public final void m_20343_(double x, double y, double z) {
        if (position.f_82479_ != x || position.f_82480_ != y || position.f_82481_ != z) {
            this.position = new Vec3(x, y, z);
            this.blockPosition = BlockPos.m_274561_(x, y, z);
        }
    }

    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
        m_20011_(m_142242_());
    }

    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
        setOldPos();
    }

    public void m_20248_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        setOldPos();
        m_146922_(yRot);
        m_146926_(xRot);
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
        for (Entity passenger : passengers) passenger.m_6034_(x, y + m_6048_(), z);
    }

    public double m_6048_() { return dimensions.f_20378_ * 0.75D; }

    private void setOldPos() {
        this.f_19854_ = m_20185_();
        this.f_19855_ = m_20186_();
        this.f_19856_ = m_20189_();
    }

    public void m_146867_() {
        setOldPos();
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) {
        if (!Float.isFinite(yRot)) throw new IllegalStateException("Invalid entity rotation: " + yRot);
        this.yRot = yRot;
    }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) {
        if (!Float.isFinite(xRot)) throw new IllegalStateException("Invalid entity rotation: " + xRot);
        this.xRot = xRot;
    }

    public float m_6080_() { return 0.0F; }

    public Vec3 m_20154_() { return m_20171_(m_146909_(), m_146908_()); }

    public Vec3 m_20252_(float partialTick) {
        return m_20171_(m_5686_(partialTick), m_5675_(partialTick));
    }

    public float m_5686_(float partialTick) {
        return partialTick == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTick;
    }

    public float m_5675_(float partialTick) {
        return partialTick == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTick;
    }

    protected final Vec3 m_20171_(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F);
        float f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = (float) Math.cos(f1);
        float f3 = (float) Math.sin(f1);
        float f4 = (float) Math.cos(f);
        float f5 = (float) Math.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }

    public Direction m_6350_() { return Direction.fromYRot(m_146908_()); }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }

    public double m_20238_(Vec3 pos) {
        double dx = m_20185_() - pos.f_82479_, dy = m_20186_() - pos.f_82480_, dz = m_20189_() - pos.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    public final AABB m_20191_() { return bb; }

    public final void m_20011_(AABB box) { this.bb = box; }

    protected AABB m_142242_() { return dimensions.m_20384_(position); }
    public float m_20206_() { return dimensions.f_20378_; }

    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }

    /**
     * Skips the Forge size event that vanilla fires here, and the position nudge vanilla applies
     * when an entity grows.
     */
    public void m_6210_() {
        EntityDimensions newDims = this.m_6972_(this.m_20089_());
        this.dimensions = newDims;
        this.eyeHeight = this.m_6380_(this.m_20089_(), newDims);
        m_20011_(m_142242_());
    }

    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose pose) { this.pose = pose; }

    public boolean m_20096_() { return onGround; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    /**
     * Only the out-of-world damage key lifts invulnerability here; vanilla tests the
     * bypasses-invulnerability tag, which also holds the generic kill type.
     */
    public boolean m_6673_(DamageSource source) {
        return isRemoved() || (invulnerable && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD)
                && !(source.m_7639_() instanceof Player p && p.m_150110_().f_35937_));
    }

    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }

    public boolean m_20069_() { return wasTouchingWater; }
    public void m_7311_(int ticks) { this.remainingFireTicks = ticks; }
    public void m_252836_() { m_7311_(0); }

    public boolean m_20365_(Entity other) { return false; }

    public boolean m_6087_() { return false; }

    public boolean m_6097_() { return true; }

    public boolean m_7313_(Entity attacker) { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_6094_() { return false; }

    public boolean m_6084_() { return !isRemoved(); }

    public boolean canDrownInFluidType(FluidType type) { return true; }

    /**
     * Vanilla's tick only runs the base tick; this one also adds the motion vector straight onto
     * the position, with no collision.
     */
    public void m_8119_() {
        this.m_6075_();
        if (!deltaMovement.equals(Vec3.f_82478_)) {
            m_6034_(m_20185_() + deltaMovement.f_82479_, m_20186_() + deltaMovement.f_82480_, m_20189_() + deltaMovement.f_82481_);
        }
    }

    public void m_6075_() {
        // Water is found only as the block at the block position, not by vanilla's fluid check
        // across the bounding box.
        wasTouchingWater = level.m_8055_(m_20183_()).m_60713_(net.minecraft.world.level.block.Blocks.f_49990_);
        m_146867_();
        if (this.m_20159_() && this.m_20202_().isRemoved()) this.m_8127_();
        // Fire ticks only count down here; vanilla also deals burning damage while they run.
        if (remainingFireTicks > 0) remainingFireTicks--;
        this.f_19797_++;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); }

    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.m_5776_()) return null;
        // Unlike vanilla, no default pickup delay is set on the dropped item.
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        if (captureDrops != null) captureDrops.add(item);
        else level.m_7967_(item);
        return item;
    }

    /**
     * There is no pose check and no Forge mount event here, though vanilla applies both.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle || vehicle == this) return false;
        for (Entity v = vehicle.vehicle; v != null; v = v.vehicle) if (v == this) return false;
        if (!force && !vehicle.m_7310_(this)) return false;
        if (this.m_20159_()) this.m_8127_();
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        this.m_6034_(vehicle.m_20185_(), vehicle.m_20186_() + vehicle.m_6048_(), vehicle.m_20189_());
        return true;
    }

    public void m_8127_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            this.vehicle = null;
            old.removePassenger(this);
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(passengers)) passenger.m_8127_();
    }

    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }

    protected void addPassenger(Entity passenger) {
        List<Entity> list = new ArrayList<>(passengers);
        list.add(passenger);
        this.passengers = ImmutableList.copyOf(list);
    }

    protected void removePassenger(Entity passenger) {
        List<Entity> list = new ArrayList<>(passengers);
        list.remove(passenger);
        this.passengers = ImmutableList.copyOf(list);
    }

    public boolean m_20159_() { return vehicle != null; }

    @Nullable
    public Entity m_20202_() { return vehicle; }

    public List<Entity> m_20197_() { return passengers; }

    @Nullable
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    public void m_146870_() { this.m_142687_(RemovalReason.DISCARDED); }

    public void m_142687_(RemovalReason reason) { this.m_146834_(reason); }

    public void m_146834_(RemovalReason reason) {
        if (this.removalReason == null) this.removalReason = reason;
        if (reason.m_146965_()) this.m_8127_();
        m_20153_();
    }

    public void m_146912_() { this.removalReason = null; }

    public boolean isRemoved() { return removalReason != null; }

    public boolean m_213877_() { return isRemoved(); }

    @Nullable
    public RemovalReason m_146911_() { return removalReason; }

    private static double num(ListTag list, int i) {
        return ((NumericTag) list.get(i)).m_7061_();
    }

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + ", id=" + id + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]";
    }

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean m_146965_() { return destroy; }
    }
}
