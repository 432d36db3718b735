// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    private double baseDamage = 2.0D;
    private byte pierceLevel;
    private final Set<Integer> piercingIgnoreEntityIds = new HashSet<>();

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    public void m_36781_(double damage) { this.baseDamage = damage; }

    public void m_36767_(byte level) { this.pierceLevel = level; }

    @Override
    protected boolean m_5603_(Entity entity) {
        return super.m_5603_(entity) && !piercingIgnoreEntityIds.contains(entity.m_19879_());
    }

    protected abstract ItemStack m_7941_();

    /**
     * Unlike the game's arrow, this tick applies no gravity, drag or ground lifetime; it only
     * checks hits and stops a grounded arrow.
     */
    @Override
    public void m_8119_() {
        if (!this.f_36703_ && !this.m_213877_()) {
            this.checkHit();
        }
        if (this.f_36703_) {
            this.m_20256_(Vec3.f_82478_);
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        if (pierceLevel > 0) {
            if (piercingIgnoreEntityIds.size() >= pierceLevel + 1) {
                this.m_146870_();
                return;
            }
            piercingIgnoreEntityIds.add(target.m_19879_());
        }
        // No critical-hit bonus is added here, unlike the game's arrow.
        int damage = (int) Math.ceil(Math.min(this.m_20184_().m_82553_() * baseDamage, Integer.MAX_VALUE));
        Entity owner = this.m_19749_();
        if (target.m_6469_(this.m_269291_().m_269418_(this, owner != null ? owner : this), (float) damage)) {
            if (pierceLevel <= 0) this.m_146870_();
        } else {
            this.m_20256_(this.m_20184_().m_82490_(-0.1));
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Vec3 at = result.m_82450_();
        this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        this.m_20256_(Vec3.f_82478_);
        this.f_36703_ = true;
    }

    /**
     * Pierce level is not saved here, unlike the game's arrow, so it reads back as zero after a
     * reload.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128347_("damage", baseDamage);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_36703_ = tag.m_128471_("inGround");
        if (tag.m_128441_("damage")) this.baseDamage = tag.m_128459_("damage");
    }
}
