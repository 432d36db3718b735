// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity;

import com.google.common.collect.Multimap;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);

    protected int f_20891_;

    public boolean f_20911_;

    public InteractionHand f_20912_;

    public int f_20913_;

    public int f_20916_;

    public int f_20919_;

    protected int f_20922_;

    public float f_20900_;
    public float f_20901_;
    public float f_20902_;

    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected ItemStack f_20935_ = ItemStack.f_41583_;

    protected int f_20936_;
    @Nullable
    private InteractionHand usingItemHand;

    protected boolean f_20890_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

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

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
    }

    public AttributeMap m_21204_() { return attributes; }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        float current = this.m_21223_();
        // Heals without posting Forge's LivingHealEvent, which Minecraft's version fires first so
        // listeners can cancel the heal or change its amount.
        if (current > 0.0F) this.m_21153_(current + amount);
    }

    public boolean m_21224_() { return this.m_21223_() <= 0.0F; }

    @Override
    public boolean m_6084_() { return !this.isRemoved() && this.m_21223_() > 0.0F; }

    @Override
    public boolean m_6087_() { return !this.isRemoved(); }

    @Override
    public boolean m_6094_() { return this.m_6084_(); }

    public boolean m_6162_() { return false; }

    public float m_6134_() { return this.m_6162_() ? 0.5F : 1.0F; }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(this.m_6134_());
    }

    public boolean m_6147_() { return false; }

    public boolean m_21255_() { return false; }

    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        // Stores or merges the effect with no applicability check, no Forge effect event and no
        // added or updated callbacks, all of which Minecraft's version runs.
        MobEffectInstance existing = activeEffects.get(instance.m_19544_());
        if (existing == null) {
            activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return existing.m_19558_(instance);
    }

    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    @Nullable
    public MobEffectInstance m_6234_(@Nullable MobEffect effect) { return activeEffects.remove(effect); }

    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    protected void tickEffects() {
        activeEffects.values().removeIf(instance -> !instance.m_19552_(this, () -> { }));
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_6844_(EquipmentSlot.MAINHAND) : m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.get(slot);
            ItemStack now = m_6844_(slot);
            // Stacks are compared by reference here, while Minecraft compares their contents, so
            // putting in an equal copy still removes and re-adds its modifiers.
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

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        // This ignores updateSelf and only starts a swing when none is running or the timer is
        // negative; Minecraft also restarts a swing past half its length and sends it to clients
        // from the server.
        if (!this.f_20911_ || this.f_20913_ < 0) {
            this.f_20913_ = -1;
            this.f_20911_ = true;
            this.f_20912_ = hand;
        }
    }

    /**
     * Empty here; Minecraft broadcasts an entity event so nearby clients show the item-break
     * effect.
     */
    public void m_21166_(EquipmentSlot slot) {
    }

    public void m_21190_(InteractionHand hand) {
        m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public boolean m_6117_() { return usingItemHand != null; }

    public InteractionHand m_7655_() { return usingItemHand != null ? usingItemHand : InteractionHand.MAIN_HAND; }

    public ItemStack m_21211_() { return f_20935_; }

    public int m_21252_() {
        return m_6117_() ? f_20935_.m_41720_().m_8105_(f_20935_) - f_20936_ : 0;
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.f_20935_ = stack;
            this.f_20936_ = stack.m_41720_().m_8105_(stack);
            this.usingItemHand = hand;
        }
    }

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

    public void m_5810_() {
        if (!this.f_20935_.m_41619_()) {
            this.f_20935_.m_41720_().m_5551_(this.f_20935_, this.m_9236_(), this, this.f_20936_);
        }
        this.stopUsing();
    }

    private void stopUsing() {
        this.usingItemHand = null;
        this.f_20935_ = ItemStack.f_41583_;
        this.f_20936_ = 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.f_267362_.m_267566_(Math.min((float) Math.hypot(this.m_20185_() - this.f_19854_, this.m_20189_() - this.f_19856_) * 4.0F, 1.0F), 0.4F);
        this.detectEquipmentUpdates();
        this.updatingUsingItem();
        this.tickEffects();
        // The swing length is fixed at 6 ticks here, where Minecraft lengthens or shortens it
        // through haste and mining fatigue.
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

    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.isRemoved()) this.m_142687_(RemovalReason.KILLED);
    }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    public void m_6703_(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    @Nullable
    public LivingEntity m_21214_() { return lastHurtMob; }

    public void m_21335_(Entity entity) {
        this.lastHurtMob = entity instanceof LivingEntity living ? living : null;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return false;
        if (this.m_9236_().m_5776_()) return false;
        if (this.isRemoved() || this.m_21224_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        this.f_20891_ = 0;
        boolean fresh = this.f_19802_ <= 10;
        if (!fresh && amount <= this.lastHurt) return false;
        float dealt = fresh ? amount : amount - this.lastHurt;
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) {
            this.m_6703_(living);
            if (attacker instanceof Player) this.f_20889_ = 100;
        }
        this.lastHurt = amount;
        if (fresh) {
            this.f_19802_ = 20;
            this.f_20916_ = 10;
        }
        // This damage path skips the armor, shield and absorption steps of Minecraft's hurt
        // handling, and its knockback and hurt sounds.
        if (!this.applyHurt(source, dealt)) return false;
        if (this.m_21224_()) this.m_6667_(source);
        return true;
    }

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

    protected float m_6515_(DamageSource source, float amount) {
        // Only the effect held in resistance reduces damage here; Minecraft's version also applies
        // protection enchantments.
        MobEffectInstance resistance = this.m_21124_(MobEffects.f_19606_);
        if (resistance != null && !source.m_276093_(DamageTypes.FELL_OUT_OF_WORLD) && !source.m_276093_(DamageTypes.GENERIC_KILL)) {
            int reduction = (resistance.m_19564_() + 1) * 5;
            amount = Math.max(amount * (25 - reduction) / 25.0F, 0.0F);
        }
        return amount;
    }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (this.isRemoved() || this.f_20890_) return;
        this.f_20890_ = true;
        if (!this.m_9236_().m_5776_()) this.m_6668_(source);
        this.m_20124_(Pose.DYING);
    }

    protected void m_6668_(DamageSource source) {
        // Collects only what m_5907_ spawns and passes 0 as looting; Minecraft also drops
        // loot-table items, equipment and experience and takes looting from the killer.
        this.captureDrops = new ArrayList<>();
        this.m_5907_();
        List<ItemEntity> drops = this.captureDrops;
        this.captureDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, this.f_20889_ > 0))) {
            for (ItemEntity item : drops) this.m_9236_().m_7967_(item);
        }
    }

    protected void m_5907_() {
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    @Nullable
    protected SoundEvent m_5592_() { return null; }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Saves only health, the two timers and effects; Minecraft also writes attributes,
        // absorption, fall-flying and other state.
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
