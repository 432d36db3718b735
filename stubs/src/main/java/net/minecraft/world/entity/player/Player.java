// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.Event;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();

    protected FoodData f_36097_ = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public final InventoryMenu f_36095_;

    public AbstractContainerMenu f_36096_;

    public int f_36078_;

    public int f_36079_;

    public float f_36080_;

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
        this.f_36096_ = this.f_36095_;
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_)
                .m_22266_(ForgeMod.BLOCK_REACH.get()).m_22266_(ForgeMod.ENTITY_REACH.get());
    }

    public String getPlayerName() { return name; }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public FoodData m_36324_() { return f_36097_; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public abstract boolean m_7500_();

    public abstract boolean m_5833_();

    public void m_5661_(Component message, boolean actionBar) {
    }

    public void m_213846_(Component message) {
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        // Unlike the game, equipping here runs no equip hook or item check.
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        return m_7197_(stack, false, includeThrowerName);
    }

    @Nullable
    public ItemEntity m_7197_(ItemStack stack, boolean dying, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        // Unlike the game, the dropped entity gets no pickup delay, throw motion or thrower,
        // whatever includeThrowerName says.
        ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3D, this.m_20189_(), stack);
        if (this.captureDrops != null) this.captureDrops.add(item);
        else if (!this.m_9236_().m_5776_()) this.m_9236_().m_7967_(item);
        return item;
    }

    public boolean m_36391_(boolean ignoreHunger) {
        return abilities.f_35934_ || ignoreHunger || f_36097_.m_38721_();
    }

    public void m_6749_(int levels) {
        this.f_36078_ += levels;
        if (this.f_36078_ < 0) {
            this.f_36078_ = 0;
            this.f_36080_ = 0.0F;
            this.f_36079_ = 0;
        }
    }

    public float m_36333_() {
        return (float) (1.0D / this.m_21133_(Attributes.f_22283_) * 20.0D);
    }

    public float m_36403_(float partialTick) {
        return Math.max(0.0F, Math.min(1.0F, ((float) this.f_20922_ + partialTick) / this.m_36333_()));
    }

    public void m_5704_(Entity target) {
    }

    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResult result = entity.m_6096_(this, hand);
        if (result.m_19077_() || !(entity instanceof LivingEntity living)) return result;
        return m_21120_(hand).m_41647_(this, living, hand);
    }

    public void m_36334_() { this.f_20922_ = 0; }

    /**
     * A much narrower attack than the game's: no attack event, enchantment bonus, knockback,
     * sprint or sweep; only base damage scaled by charge and a possible crit.
     */
    public void m_5706_(Entity target) {
        if (!target.m_6097_() || target.m_7313_(this)) return;
        this.detectEquipmentUpdates();
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float strength = this.m_36403_(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        // The game's crit also needs the player not to be sprinting; that check is absent here.
        boolean vanillaCrit = strength > 0.9F && this.f_19789_ > 0.0F && !this.m_20096_() && !this.m_6147_()
                && !this.m_20069_() && !this.m_21023_(MobEffects.f_19610_) && !this.m_20159_() && target instanceof LivingEntity;
        CriticalHitEvent crit = new CriticalHitEvent(this, target, vanillaCrit ? 1.5F : 1.0F, vanillaCrit);
        MinecraftForge.EVENT_BUS.post(crit);
        boolean isCrit = crit.getResult() == Event.Result.ALLOW || (vanillaCrit && crit.getResult() == Event.Result.DEFAULT);
        if (isCrit) damage *= crit.getDamageModifier();
        if (damage > 0.0F) {
            boolean hurt = target.m_6469_(this.m_269291_().m_269075_(this), damage);
            if (hurt) {
                if (isCrit) this.m_5704_(target);
                this.m_21335_(target);
                ItemStack weapon = this.m_21205_();
                if (!weapon.m_41619_() && target instanceof LivingEntity living) {
                    weapon.m_41640_(living, this);
                    if (weapon.m_41619_()) this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                }
            }
        }
        this.m_36334_();
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source) || (abilities.f_35934_ && !source.m_276093_(DamageTypes.FELL_OUT_OF_WORLD)
                && !source.m_276093_(DamageTypes.GENERIC_KILL));
    }

    @Override
    protected void m_5907_() {
        // Drops everything even with the keep-inventory rule on; the game checks that rule and
        // first destroys vanishing-cursed items.
        this.inventory.m_36071_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.cooldowns.m_41518_();
        ++this.f_20922_;
        this.inventory.m_36068_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", this.inventory.m_36026_(new net.minecraft.nbt.ListTag()));
        tag.m_128405_("SelectedItemSlot", this.inventory.f_35977_);
        tag.m_128405_("XpLevel", this.f_36078_);
        tag.m_128405_("XpTotal", this.f_36079_);
        tag.m_128350_("XpP", this.f_36080_);
        // Food data, score and ender chest contents are not saved here, unlike the game.
        this.abilities.m_35945_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inventory.m_36035_(tag.m_128437_("Inventory", 10));
        this.inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        this.f_36078_ = tag.m_128451_("XpLevel");
        this.f_36079_ = tag.m_128451_("XpTotal");
        this.f_36080_ = tag.m_128457_("XpP");
        this.abilities.m_35950_(tag);
    }
}
