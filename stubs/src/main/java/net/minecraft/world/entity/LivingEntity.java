// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health from the type's attributes, attribute instances, effects, hands and armour, item use, hurt and death.
 * hurt posts LivingAttackEvent, LivingHurtEvent and LivingDamageEvent (each may cancel; the last two may change
 * the amount), resistance lowers the amount, then health drops; at 0 health die posts LivingDeathEvent and
 * LivingDropsEvent and adds the drops to the level. There are no invulnerability frames, armour or knockback.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    /** noActionTime */
    protected int f_20891_;
    /** swinging */
    public boolean f_20911_;
    /** swingingArm */
    public InteractionHand f_20912_;
    /** swingTime */
    public int f_20913_;
    /** hurtTime */
    public int f_20916_;
    /** deathTime */
    public int f_20919_;
    /** attackStrengthTicker */
    protected int f_20922_;
    /** xxa / yya / zza: movement input */
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    /** walkAnimation */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    /** useItem */
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    /** useItemRemaining */
    protected int f_20936_;
    @Nullable
    private InteractionHand usingItemHand;
    /** dead */
    protected boolean f_20890_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    /** lastHurtByPlayerTime */
    protected int f_20889_;
    @Nullable
    private LivingEntity lastHurtMob;
    private float lastHurt;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = this.m_21233_();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            equipment.put(slot, ItemStack.f_41583_);
            lastEquipment.put(slot, ItemStack.f_41583_);
        }
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
    }

    // ---- attributes and health ----

    /** getAttributes */
    public AttributeMap m_21204_() { return attributes; }

    /** getAttribute: null when the type lacks it */
    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    /** getAttributeBaseValue */
    public double m_21172_(Attribute attribute) { return attributes.m_22185_(attribute); }

    /** getHealth */
    public float m_21223_() { return health; }

    /** setHealth: kept within 0 and the max health */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }

    /** heal */
    public void m_5634_(float amount) {
        float current = this.m_21223_();
        if (current > 0.0F) this.m_21153_(current + amount);
    }

    /** isDeadOrDying */
    public boolean m_21224_() { return this.m_21223_() <= 0.0F; }

    @Override
    public boolean m_6084_() { return !this.isRemoved() && this.m_21223_() > 0.0F; }

    @Override
    public boolean m_6087_() { return !this.isRemoved(); }

    @Override
    public boolean m_6094_() { return this.m_6084_(); }

    /** isBaby */
    public boolean m_6162_() { return false; }

    /** getScale */
    public float m_6134_() { return this.m_6162_() ? 0.5F : 1.0F; }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(this.m_6134_());
    }

    /** onClimbable: there are no climbable blocks here */
    public boolean m_6147_() { return false; }

    /** isFallFlying: no elytra flight here */
    public boolean m_21255_() { return false; }

    /** getMainArm */
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    // ---- effects ----

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    /** getActiveEffectsMap */
    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    /** getEffect */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    /** addEffect: a new effect is added; an existing one is updated by MobEffectInstance.update */
    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

    /** addEffect(instance, source) */
    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance existing = activeEffects.get(instance.m_19544_());
        if (existing == null) {
            activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return existing.m_19558_(instance);
    }

    /** forceAddEffect */
    public void m_147215_(MobEffectInstance instance, @Nullable Entity source) {
        activeEffects.put(instance.m_19544_(), instance);
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    /** removeEffectNoUpdate */
    @Nullable
    public MobEffectInstance m_6234_(@Nullable MobEffect effect) { return activeEffects.remove(effect); }

    /** removeAllEffects */
    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    protected void tickEffects() {
        activeEffects.values().removeIf(instance -> !instance.m_19552_(this, () -> { }));
    }

    // ---- equipment ----

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot); }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /** getArmorSlots: feet, legs, chest, head */
    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    /** getHandSlots */
    public Iterable<ItemStack> m_6167_() { return List.of(m_21205_(), m_21206_()); }

    /** getMainHandItem */
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    /** getOffhandItem */
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_6844_(EquipmentSlot.MAINHAND) : m_6844_(EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** isHolding(item) */
    public boolean m_21055_(net.minecraft.world.item.Item item) {
        return m_21205_().m_150930_(item) || m_21206_().m_150930_(item);
    }

    /**
     * Equipment attribute modifiers follow what is in each slot: the modifiers of a stack that left a slot
     * are removed and those of the new stack (Item.getDefaultAttributeModifiers) added. Runs every tick.
     */
    public void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.get(slot);
            ItemStack now = m_6844_(slot);
            if (old != now) {
                if (!old.m_41619_()) attributes.m_22161_(modifiersOf(old, slot));
                if (!now.m_41619_()) attributes.m_22178_(modifiersOf(now, slot));
                lastEquipment.put(slot, now);
            }
        }
    }

    private static Multimap<Attribute, AttributeModifier> modifiersOf(ItemStack stack, EquipmentSlot slot) {
        return stack.m_41720_().m_7167_(slot);
    }

    /** swing(hand) */
    public void m_6674_(InteractionHand hand) { m_21011_(hand, false); }

    /** swing(hand, updateSelf) */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        if (!this.f_20911_ || this.f_20913_ < 0) {
            this.f_20913_ = -1;
            this.f_20911_ = true;
            this.f_20912_ = hand;
        }
    }

    /** broadcastBreakEvent(slot): the break animation is not shown here */
    public void m_21166_(EquipmentSlot slot) {
    }

    /** broadcastBreakEvent(hand) */
    public void m_21190_(InteractionHand hand) {
        m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    // ---- item use ----

    /** isUsingItem */
    public boolean m_6117_() { return usingItemHand != null; }

    /** getUsedItemHand */
    public InteractionHand m_7655_() { return usingItemHand != null ? usingItemHand : InteractionHand.MAIN_HAND; }

    /** getUseItem */
    public ItemStack m_21211_() { return f_20935_; }

    /** getUseItemRemainingTicks */
    public int m_21212_() { return f_20936_; }

    /** getTicksUsingItem */
    public int m_21252_() {
        return m_6117_() ? f_20935_.m_41720_().m_8105_(f_20935_) - f_20936_ : 0;
    }

    /** startUsingItem */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.f_20935_ = stack;
            this.f_20936_ = stack.m_41720_().m_8105_(stack);
            this.usingItemHand = hand;
        }
    }

    /** Each tick of use: onUseTick, count down; at 0 the use completes (except for use-on-release items). */
    protected void updatingUsingItem() {
        if (!this.m_6117_()) return;
        ItemStack inHand = this.m_21120_(this.m_7655_());
        if (inHand.m_41619_() || inHand.m_41720_() != this.f_20935_.m_41720_()) {
            this.stopUsing();
            return;
        }
        this.f_20935_ = inHand;
        f_20935_.m_41720_().m_5929_(this.m_9236_(), this, f_20935_, this.f_20936_);
        if (--this.f_20936_ == 0 && !this.m_9236_().m_5776_() && !f_20935_.m_150930_(Items.f_42717_)) {
            this.m_8095_();
        }
    }

    /** completeUsingItem: finishUsingItem's result replaces the used stack */
    protected void m_8095_() {
        if (!this.m_6117_()) return;
        InteractionHand hand = this.m_7655_();
        if (this.f_20935_ != this.m_21120_(hand)) {
            this.m_5810_();
            return;
        }
        if (!this.f_20935_.m_41619_()) {
            ItemStack used = this.f_20935_;
            ItemStack result = used.m_41720_().m_5922_(used, this.m_9236_(), this);
            if (result != used) this.m_21008_(hand, result);
            this.stopUsing();
        }
    }

    /** releaseUsingItem: the item's releaseUsing with the ticks left, then use stops */
    public void m_5810_() {
        if (!this.f_20935_.m_41619_()) {
            this.f_20935_.m_41720_().m_5551_(this.f_20935_, this.m_9236_(), this, this.f_20936_);
        }
        this.stopUsing();
    }

    /** stopUsingItem */
    public void m_21253_() { this.stopUsing(); }

    private void stopUsing() {
        this.usingItemHand = null;
        this.f_20935_ = ItemStack.f_41583_;
        this.f_20936_ = 0;
    }

    // ---- ticking ----

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.detectEquipmentUpdates();
        this.updatingUsingItem();
        this.tickEffects();
        if (this.f_20911_ && ++this.f_20913_ >= 6) {
            this.f_20913_ = 0;
            this.f_20911_ = false;
        }
        if (this.f_20916_ > 0) --this.f_20916_;
        if (this.f_19802_ > 0) --this.f_19802_;
        if (this.f_20889_ > 0) --this.f_20889_;
        ++this.f_20891_;
        if (this.m_21224_() && !(this instanceof Player)) this.m_6153_();
    }

    /** tickDeath: removed 20 ticks after dying */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.isRemoved()) this.m_142687_(RemovalReason.KILLED);
    }

    // ---- damage ----

    /** getLastHurtByMob */
    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    /** setLastHurtByMob */
    public void m_6703_(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() { return lastHurtByMobTimestamp; }

    /** getLastHurtMob */
    @Nullable
    public LivingEntity m_21214_() { return lastHurtMob; }

    /** setLastHurtMob */
    public void m_21335_(Entity entity) {
        this.lastHurtMob = entity instanceof LivingEntity living ? living : null;
    }

    /** hurt: the Forge event chain, resistance, then health; death at 0 */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return false;
        if (this.m_9236_().m_5776_()) return false;
        if (this.isRemoved() || this.m_21224_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        this.f_20891_ = 0;
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) {
            this.m_6703_(living);
            if (attacker instanceof Player) this.f_20889_ = 100;
        }
        this.lastHurt = amount;
        this.f_19802_ = 20;
        this.f_20916_ = 10;
        if (!this.applyHurt(source, amount)) return false;
        if (this.m_21224_()) this.m_6667_(source);
        return true;
    }

    /** LivingHurtEvent, resistance, LivingDamageEvent, then health. False if an event was cancelled. */
    private boolean applyHurt(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        amount = hurt.getAmount();
        if (amount <= 0) return true;
        amount = this.m_6515_(source, amount);
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        amount = damage.getAmount();
        if (amount != 0.0F) this.m_21153_(this.m_21223_() - amount);
        return true;
    }

    /** getDamageAfterMagicAbsorb: resistance takes 20% per level (5 levels or more: all) */
    protected float m_6515_(DamageSource source, float amount) {
        MobEffectInstance resistance = this.m_21124_(MobEffects.f_19606_);
        if (resistance != null && !source.m_276093_(DamageTypes.FELL_OUT_OF_WORLD) && !source.m_276093_(DamageTypes.GENERIC_KILL)) {
            int reduction = (resistance.m_19564_() + 1) * 5;
            amount = Math.max(amount * (25 - reduction) / 25.0F, 0.0F);
        }
        return amount;
    }

    /** die: LivingDeathEvent (cancel keeps it alive), then the drops */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (this.isRemoved() || this.f_20890_) return;
        this.f_20890_ = true;
        if (!this.m_9236_().m_5776_()) this.m_6668_(source);
        this.m_20124_(Pose.DYING);
    }

    /** dropAllDeathLoot: equipment drops are collected, LivingDropsEvent may change them, then they enter the level */
    protected void m_6668_(DamageSource source) {
        this.captureDrops = new ArrayList<>();
        this.m_5907_();
        List<ItemEntity> drops = this.captureDrops;
        this.captureDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, this.f_20889_ > 0))) {
            for (ItemEntity item : drops) this.m_9236_().m_7967_(item);
        }
    }

    /** dropEquipment: nothing for a plain living entity */
    protected void m_5907_() {
    }

    /** getHurtSound */
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    /** getDeathSound */
    @Nullable
    protected SoundEvent m_5592_() { return null; }

    // ---- save / load ----

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.m_21223_());
        tag.m_128376_("HurtTime", (short) this.f_20916_);
        tag.m_128376_("DeathTime", (short) this.f_20919_);
        if (!activeEffects.isEmpty()) {
            ListTag list = new ListTag();
            for (MobEffectInstance instance : activeEffects.values()) list.add(instance.m_19555_(new CompoundTag()));
            tag.m_128365_("ActiveEffects", list);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("ActiveEffects", 9)) {
            ListTag list = tag.m_128437_("ActiveEffects", 10);
            for (int i = 0; i < list.size(); ++i) {
                MobEffectInstance instance = MobEffectInstance.m_19560_(list.m_128728_(i));
                if (instance != null) activeEffects.put(instance.m_19544_(), instance);
            }
        }
        if (tag.m_128425_("Health", 99)) this.m_21153_(tag.m_128457_("Health"));
        this.f_20916_ = tag.m_128448_("HurtTime");
        this.f_20919_ = tag.m_128448_("DeathTime");
    }
}
