// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plain entity: id, UUID, type, level, position (and the previous tick's), motion, rotation, box from the
 * type's size, persistent data, synced data, riding. tick() keeps the old position and adds the motion to
 * the position; there is no collision, gravity or friction.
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

    /** xo / yo / zo: position at the start of the tick */
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    /** yRotO / xRotO */
    public float f_19859_;
    public float f_19860_;
    /** horizontalCollision */
    public boolean f_19862_;
    /** hurtMarked: motion changed by the server this tick */
    public boolean f_19864_;
    /** fallDistance */
    public float f_19789_;
    /** noPhysics */
    public boolean f_19794_;
    /** random */
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    /** tickCount */
    public int f_19797_;
    /** invulnerableTime */
    public int f_19802_;
    /** entityData */
    protected final SynchedEntityData f_19804_;
    /** noCulling */
    public boolean f_19811_;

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
    /** Stack list that collects drops instead of adding them to the level (death drops). */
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

    // ---- identity ----

    /** getId */
    public int m_19879_() { return id; }

    /** setId */
    public void m_20234_(int id) { this.id = id; }

    /** getType */
    public EntityType<?> m_6095_() { return type; }

    /** getUUID */
    public UUID m_20148_() { return f_19820_; }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.f_19820_ = uuid;
        this.f_19821_ = uuid.toString();
    }

    /** getStringUUID */
    public String m_20149_() { return f_19821_; }

    /** level() */
    public Level m_9236_() { return level; }

    /** setLevel */
    protected void m_284127_(Level level) { this.level = level; }

    /** getServer */
    @Nullable
    public MinecraftServer m_20194_() { return level.m_7654_(); }

    /** getRandom */
    public RandomSource m_217043_() { return f_19796_; }

    /** damageSources */
    public DamageSources m_269291_() { return level.m_269111_(); }

    /** getEntityData */
    public SynchedEntityData m_20088_() { return f_19804_; }

    /** defineSynchedData */
    protected abstract void m_8097_();

    /** onSyncedDataUpdated */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    /** Forge: data kept with the entity and saved under "ForgeData". */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** getName: the type's translated name */
    public net.minecraft.network.chat.Component m_7755_() {
        return net.minecraft.network.chat.Component.m_237115_(type.m_20675_());
    }

    /** getSoundSource */
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    // ---- position, motion, rotation ----

    /** getX / getY / getZ */
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }

    /** getY(scale): height within the box, scale 0 = feet, 1 = top */
    public double m_20227_(double scale) { return position.f_82480_ + dimensions.f_20378_ * scale; }

    /** getEyeY */
    public double m_20188_() { return position.f_82480_ + eyeHeight; }

    /** getEyeHeight */
    public float m_20192_() { return eyeHeight; }

    /** getEyeHeight(pose, dimensions): 85% of the height */
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** position() */
    public Vec3 m_20182_() { return position; }

    /** blockPosition */
    public BlockPos m_20183_() { return blockPosition; }

    /** getBlockX / getBlockY / getBlockZ */
    public int m_146903_() { return blockPosition.m_123341_(); }
    public int m_146904_() { return blockPosition.m_123342_(); }
    public int m_146907_() { return blockPosition.m_123343_(); }

    /** getEyePosition() */
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    /** getEyePosition(partialTick): between the previous and current position */
    public Vec3 m_20299_(float partialTick) {
        double x = f_19854_ + (m_20185_() - f_19854_) * partialTick;
        double y = f_19855_ + (m_20186_() - f_19855_) * partialTick + eyeHeight;
        double z = f_19856_ + (m_20189_() - f_19856_) * partialTick;
        return new Vec3(x, y, z);
    }

    /** setPosRaw */
    public final void m_20343_(double x, double y, double z) {
        if (position.f_82479_ != x || position.f_82480_ != y || position.f_82481_ != z) {
            this.position = new Vec3(x, y, z);
            this.blockPosition = BlockPos.m_274561_(x, y, z);
        }
    }

    /** setPos(x, y, z): also moves the box */
    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
        m_20011_(m_142242_());
    }

    /** setPos(vec) */
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    /** absMoveTo(x, y, z): position, and the old position with it */
    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
        setOldPos();
    }

    /** absMoveTo(x, y, z, yRot, xRot) */
    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        m_6027_(x, y, z);
        m_146922_(yRot % 360.0F);
        m_146926_(Math.max(-90.0F, Math.min(90.0F, xRot)) % 360.0F);
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
    }

    /** moveTo(x, y, z) */
    public void m_20248_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        setOldPos();
        m_146922_(yRot);
        m_146926_(xRot);
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    /** teleportTo(x, y, z): within the level; riders come along */
    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
        for (Entity passenger : passengers) passenger.m_6034_(x, y + m_6048_(), z);
    }

    /** Forge: height at which passengers sit */
    public double m_6048_() { return dimensions.f_20378_ * 0.75D; }

    private void setOldPos() {
        this.f_19854_ = m_20185_();
        this.f_19855_ = m_20186_();
        this.f_19856_ = m_20189_();
    }

    /** setOldPosAndRot */
    public void m_146867_() {
        setOldPos();
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() { return deltaMovement; }

    /** setDeltaMovement(vec) */
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    /** setDeltaMovement(x, y, z) */
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /** addDeltaMovement */
    public void m_246865_(Vec3 add) { m_20256_(deltaMovement.m_82549_(add)); }

    /** push(x, y, z) */
    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
    }

    /** getYRot / setYRot / getXRot / setXRot */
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

    /** getYHeadRot / setYHeadRot: plain entities have no separate head */
    public float m_6080_() { return 0.0F; }
    public void m_5616_(float yHeadRot) {
    }

    /** getLookAngle */
    public Vec3 m_20154_() { return m_20171_(m_146909_(), m_146908_()); }

    /** getViewVector(partialTick) */
    public Vec3 m_20252_(float partialTick) {
        return m_20171_(m_5686_(partialTick), m_5675_(partialTick));
    }

    /** getViewXRot(partialTick) */
    public float m_5686_(float partialTick) {
        return partialTick == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTick;
    }

    /** getViewYRot(partialTick) */
    public float m_5675_(float partialTick) {
        return partialTick == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTick;
    }

    /** calculateViewVector(xRot, yRot): unit vector, yRot 0 = south (+z), xRot 90 = down */
    protected final Vec3 m_20171_(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F);
        float f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = (float) Math.cos(f1);
        float f3 = (float) Math.sin(f1);
        float f4 = (float) Math.cos(f);
        float f5 = (float) Math.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }

    /** getDirection: horizontal facing from yRot */
    public Direction m_6350_() { return Direction.fromYRot(m_146908_()); }

    // ---- distance ----

    /** distanceTo(entity) */
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }

    /** distanceToSqr(vec) */
    public double m_20238_(Vec3 pos) {
        double dx = m_20185_() - pos.f_82479_, dy = m_20186_() - pos.f_82480_, dz = m_20189_() - pos.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double x, double y, double z) { return m_20238_(new Vec3(x, y, z)); }

    // ---- box and size ----

    /** getBoundingBox */
    public final AABB m_20191_() { return bb; }

    /** setBoundingBox */
    public final void m_20011_(AABB box) { this.bb = box; }

    /** makeBoundingBox: from the current size at the current position */
    protected AABB m_142242_() { return dimensions.m_20384_(position); }

    /** getBbWidth / getBbHeight */
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }

    /** getDimensions(pose) */
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }

    /** refreshDimensions: size (and box) from getDimensions of the current pose */
    public void m_6210_() {
        EntityDimensions newDims = this.m_6972_(this.m_20089_());
        this.dimensions = newDims;
        this.eyeHeight = this.m_6380_(this.m_20089_(), newDims);
        m_20011_(m_142242_());
    }

    /** getPose / setPose */
    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose pose) { this.pose = pose; }

    // ---- flags ----

    /** onGround / setOnGround */
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    /** isNoGravity / setNoGravity */
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /** isInvisible / setInvisible */
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    /** isInvulnerable / setInvulnerable */
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    /** isInvulnerableTo: invulnerable entities ignore all but out-of-world and creative-player damage */
    public boolean m_6673_(DamageSource source) {
        return isRemoved() || (invulnerable && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD)
                && !(source.m_7639_() instanceof Player p && p.m_150110_().f_35937_));
    }

    /** isShiftKeyDown / setShiftKeyDown */
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }

    /** isCrouching */
    public boolean m_6047_() { return shiftKeyDown; }

    /** isCurrentlyGlowing / setGlowingTag */
    public boolean m_142038_() { return glowing; }
    public void m_146915_(boolean glowing) { this.glowing = glowing; }

    /** isInWater: the block at the feet holds water */
    public boolean m_20069_() {
        return level.m_8055_(m_20183_()).m_60713_(net.minecraft.world.level.block.Blocks.f_49990_);
    }

    /** isOnFire / setRemainingFireTicks / getRemainingFireTicks / clearFire */
    public boolean m_6060_() { return remainingFireTicks > 0; }
    public void m_7311_(int ticks) { this.remainingFireTicks = ticks; }
    public int m_20094_() { return remainingFireTicks; }
    public void m_252836_() { m_7311_(0); }

    /** isAlliedTo(entity): same team; there are no teams here */
    public boolean m_20365_(Entity other) { return false; }

    /** isPickable / canBeCollidedWith / isPushable */
    public boolean m_6087_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_6094_() { return false; }

    /** isAttackable */
    public boolean m_6097_() { return true; }

    /** isAlive */
    public boolean m_6084_() { return !isRemoved(); }

    /** Forge IForgeEntity: whether the entity can drown in the fluid */
    public boolean canDrownInFluidType(FluidType type) { return true; }

    // ---- ticking ----

    /** tick: baseTick, then the motion is added to the position */
    public void m_8119_() {
        this.m_6075_();
        if (!deltaMovement.equals(Vec3.f_82478_)) {
            m_6034_(m_20185_() + deltaMovement.f_82479_, m_20186_() + deltaMovement.f_82480_, m_20189_() + deltaMovement.f_82481_);
        }
    }

    /** baseTick: keeps the old position and rotation, counts the tick */
    public void m_6075_() {
        m_146867_();
        if (this.m_20159_() && this.m_20202_().isRemoved()) this.m_8127_();
        if (remainingFireTicks > 0) remainingFireTicks--;
        this.f_19797_++;
    }

    // ---- damage ----

    /** hurt: plain entities take no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** kill */
    public void m_6074_() {
        this.m_142687_(RemovalReason.KILLED);
    }

    // ---- interaction ----

    /** interact(player, hand) */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** skipAttackInteraction */
    public boolean m_7313_(Entity attacker) { return false; }

    // ---- drops ----

    /** spawnAtLocation(stack) */
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); }

    /** spawnAtLocation(stack, yOffset): an item entity here, added to the level (or to the captured drops) */
    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.m_5776_()) return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        if (captureDrops != null) captureDrops.add(item);
        else level.m_7967_(item);
        return item;
    }

    // ---- riding ----

    /** startRiding(vehicle) */
    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    /** startRiding(vehicle, force) */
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

    /** stopRiding */
    public void m_8127_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            this.vehicle = null;
            old.removePassenger(this);
        }
    }

    /** ejectPassengers */
    public void m_20153_() {
        for (Entity passenger : List.copyOf(passengers)) passenger.m_8127_();
    }

    /** canAddPassenger */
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

    /** isPassenger */
    public boolean m_20159_() { return vehicle != null; }

    /** isVehicle */
    public boolean m_20160_() { return !passengers.isEmpty(); }

    /** getVehicle */
    @Nullable
    public Entity m_20202_() { return vehicle; }

    /** getPassengers */
    public List<Entity> m_20197_() { return passengers; }

    /** getFirstPassenger */
    @Nullable
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    /** hasPassenger */
    public boolean m_20363_(Entity entity) { return passengers.contains(entity); }

    // ---- removal ----

    /** discard */
    public void m_146870_() { this.m_142687_(RemovalReason.DISCARDED); }

    /** remove(reason) */
    public void m_142687_(RemovalReason reason) { this.m_146834_(reason); }

    /** setRemoved: riders get off, the vehicle is left */
    public void m_146834_(RemovalReason reason) {
        if (this.removalReason == null) this.removalReason = reason;
        if (reason.m_146965_()) this.m_8127_();
        m_20153_();
    }

    /** unsetRemoved */
    public void m_146912_() { this.removalReason = null; }

    public boolean isRemoved() { return removalReason != null; }

    /** isRemoved (SRG) */
    public boolean m_213877_() { return isRemoved(); }

    /** getRemovalReason */
    @Nullable
    public RemovalReason m_146911_() { return removalReason; }

    // ---- save / load ----

    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        ListTag pos = new ListTag();
        pos.add(DoubleTag.m_128500_(m_20185_()));
        pos.add(DoubleTag.m_128500_(m_20186_()));
        pos.add(DoubleTag.m_128500_(m_20189_()));
        tag.m_128365_("Pos", pos);
        ListTag motion = new ListTag();
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82479_));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82480_));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82481_));
        tag.m_128365_("Motion", motion);
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.m_128566_(yRot));
        rotation.add(FloatTag.m_128566_(xRot));
        tag.m_128365_("Rotation", rotation);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128376_("Fire", (short) remainingFireTicks);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", f_19820_);
        if (noGravity) tag.m_128379_("NoGravity", true);
        if (glowing) tag.m_128379_("Glowing", true);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        this.m_7380_(tag);
        return tag;
    }

    /** save: with the type id, unless the entity is removed */
    public boolean m_20086_(CompoundTag tag) {
        if (isRemoved()) return false;
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        if (key != null) tag.m_128359_("id", key.toString());
        m_20240_(tag);
        return true;
    }

    /** load */
    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        ListTag motion = tag.m_128437_("Motion", 6);
        ListTag rotation = tag.m_128437_("Rotation", 5);
        if (motion.size() == 3) {
            m_20334_(num(motion, 0), num(motion, 1), num(motion, 2));
        }
        if (pos.size() == 3) {
            m_6034_(num(pos, 0), num(pos, 1), num(pos, 2));
            setOldPos();
        }
        if (rotation.size() == 2) {
            m_146922_((float) num(rotation, 0));
            m_146926_((float) num(rotation, 1));
            this.f_19859_ = yRot;
            this.f_19860_ = xRot;
        }
        this.f_19789_ = tag.m_128457_("FallDistance");
        this.remainingFireTicks = tag.m_128448_("Fire");
        this.onGround = tag.m_128471_("OnGround");
        this.invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) m_20084_(tag.m_128342_("UUID"));
        this.noGravity = tag.m_128471_("NoGravity");
        this.glowing = tag.m_128471_("Glowing");
        if (tag.m_128425_("ForgeData", 10)) this.persistentData = tag.m_128469_("ForgeData").m_6426_();
        this.m_7378_(tag);
    }

    private static double num(ListTag list, int i) {
        return ((NumericTag) list.get(i)).m_7061_();
    }

    /** readAdditionalSaveData */
    protected abstract void m_7378_(CompoundTag tag);

    /** addAdditionalSaveData */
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

        /** shouldDestroy */
        public boolean m_146965_() { return destroy; }

        /** shouldSave */
        public boolean m_146966_() { return save; }
    }
}
