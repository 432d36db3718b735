/*
 * Ties this doll mob to a target living entity whose UUID string is stored under the "ventity" key
 * of the doll's persistent data. On the server, each tick the doll copies the target's f_22276_
 * attribute value onto itself. On its first tick it takes the target's m_21223_ value; after that
 * it writes its own value back onto the target and keeps re-applying a MobEffect to it. Damage the
 * doll receives is echoed to a live target as a 0.0001 hit, with four damage types throttled by a
 * 20-tick cooldown. When m_6667_ runs, a linked target is hit with Float.MAX_VALUE, while an
 * unlinked doll drops a DOLL item.
 */
package net.dalvinia.gmansadditionsmod.entity.custom;

import java.util.UUID;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidType;

public class VoodooDollEntity extends PathfinderMob {
    /**
     * Stays true until the end of the first server tick; it picks the direction of the value copy
     * in m_6075_ and plays the placement sound once.
     */
    private boolean isFirstTick = true;
    /**
     * Ticks left before another environmental echo can reach the target; m_6469_ sets it to 20 and
     * each server tick lowers it by one, stopping at 0.
     */
    private int envVisualCooldown = 0;

    public VoodooDollEntity(EntityType<? extends VoodooDollEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_21530_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.m_135820_("block.wool.place"));
    }

    @Override
    public SoundEvent m_5592_() {
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.m_135820_("block.wool.place"));
    }

    /**
     * Echoes only on the server, and only when "ventity" parses as a UUID of a living, m_6084_
     * entity in this ServerLevel; a malformed string is swallowed by the catch. The target never
     * gets the doll's own source: it gets a fresh one from m_269291_(), using m_269333_ with the
     * attacker when the source's m_7640_ is a LivingEntity, else m_269264_.
     */
    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        if (!m_9236_().m_5776_() && m_9236_() instanceof ServerLevel serverLevel) {
            String ventityTag = getPersistentData().m_128461_("ventity");
            if (ventityTag != null && !ventityTag.isEmpty()) {
                try {
                    UUID targetUUID = UUID.fromString(ventityTag);
                    Entity targetEntity = serverLevel.m_8791_(targetUUID);
                    if (targetEntity instanceof LivingEntity targetLiving && targetLiving.m_6084_()) {
                        // True for any of the four listed DamageTypes constants; every other
                        // source is echoed on every hit.
                        boolean isEnvironmental = damagesource.m_276093_(DamageTypes.f_268546_) ||
                                damagesource.m_276093_(DamageTypes.f_268631_) ||
                                damagesource.m_276093_(DamageTypes.f_268468_) ||
                                damagesource.m_276093_(DamageTypes.f_268722_);
                        // Environmental damage only echoes to the target once per cooldown window
                        if (isEnvironmental) {
                            // Example: two environmental hits 5 ticks apart echo only once, since
                            // the first sets the cooldown to 20; the next echo needs 20 m_6075_
                            // calls to bring it back to 0.
                            if (envVisualCooldown <= 0) {
                                targetLiving.f_19802_ = 0;
                                DamageSource structuralSource;
                                if (damagesource.m_7640_() instanceof LivingEntity livingAttacker) {
                                    structuralSource = m_269291_().m_269333_(livingAttacker);
                                } else {
                                    structuralSource = m_269291_().m_269264_();
                                }

                                // The 0.0001f amount makes the echo a near-zero hit; the doll's
                                // own damage is still applied by the super call below.
                                targetLiving.m_6469_(structuralSource, 0.0001f);
                                envVisualCooldown = 20;
                            }
                        } else {
                            targetLiving.f_19802_ = 0;
                            
                            DamageSource structuralSource;
                            
                            if (damagesource.m_7640_() instanceof LivingEntity livingAttacker) {
                                structuralSource = m_269291_().m_269333_(livingAttacker);
                            } else {
                                structuralSource = m_269291_().m_269264_();
                            }
                            
                            targetLiving.m_6469_(structuralSource, 0.0001f);
                        }
                    }
                } catch (IllegalArgumentException ignored) {}
            }
        }
        // Reached in every case, echoed or not, so the doll itself always takes the original
        // amount.
        return super.m_6469_(damagesource, amount);
    }

    /**
     * With a parsed UUID of a live target, the same MobEffects constant the tick applies is passed
     * to m_21195_ before the target receives the doll's source with Float.MAX_VALUE. With no tag
     * or an empty tag, an empty DOLL stack is spawned instead; a tag that fails to parse or names
     * no live entity does neither. Every server-side path then plays the wool break sound and
     * calls m_146870_ before super.
     */
    @Override
    public void m_6667_(DamageSource source) {
        if (!m_9236_().m_5776_() && m_9236_() instanceof ServerLevel serverLevel) {
            String ventityTag = getPersistentData().m_128461_("ventity");
            if (ventityTag != null && !ventityTag.isEmpty()) {
                try {
                    UUID targetUUID = UUID.fromString(ventityTag);
                    Entity targetEntity = serverLevel.m_8791_(targetUUID);
                    if (targetEntity instanceof LivingEntity targetLiving && targetLiving.m_6084_()) {
                        targetLiving.m_21195_(MobEffects.f_19606_);
                        targetLiving.m_6469_(source, Float.MAX_VALUE);
                    }
                } catch (IllegalArgumentException ignored) {}
            } else {
                ItemStack emptyDoll = new ItemStack(ModItems.DOLL.get());
                // Spawned at the doll's own x, y, z.
                ItemEntity itemEntity = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), emptyDoll);
                m_9236_().m_7967_(itemEntity);
            }
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.m_135820_("block.wool.break")), SoundSource.HOSTILE, 1f, 1f);
            this.m_146870_();
        }
        super.m_6667_(source);
    }

    /**
     * The cooldown drops before any echo logic, so a value of 20 set during a hit allows the next
     * environmental echo 20 ticks later.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (!m_9236_().m_5776_() && m_9236_() instanceof ServerLevel serverLevel) {
            if (envVisualCooldown > 0) {
                envVisualCooldown--;
            }
            if (isFirstTick) {
                m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.m_135820_("block.wool.place")), SoundSource.NEUTRAL, 1f, 1f);
            }
            String ventityTag = getPersistentData().m_128461_("ventity");
            if (ventityTag != null && !ventityTag.isEmpty()) {
                try {
                    UUID targetUUID = UUID.fromString(ventityTag);
                    Entity targetEntity = serverLevel.m_8791_(targetUUID);

                    if (targetEntity instanceof LivingEntity targetLiving) {
                        // Only runs if the attribute map has f_22276_, which createAttributes
                        // registers, so the doll's base value follows the target's m_21233_ on
                        // every tick.
                        if (m_21204_().m_22171_(Attributes.f_22276_)) {
                            m_21051_(Attributes.f_22276_).m_22100_(targetLiving.m_21233_());
                        }
                        // First tick pulls the target's value into the doll so a new doll starts
                        // level with it; later ticks push the doll's value onto the target.
                        // Example: target at 20, doll hit for 5 drops to 15, and the next tick
                        // sets the target to 15.
                        if (isFirstTick) {
                            m_21153_(targetLiving.m_21223_());
                        } else {
                            targetLiving.m_21153_(this.m_21223_());
                        }
                        // Re-applied every tick with duration 7 and amplifier 255, so it never
                        // runs out while the link holds.
                        targetLiving.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 7, 255, false, false));
                        if (targetLiving instanceof Player playerTarget) {
                            // Each tick, a player target's food level is capped at 19.
                            if (playerTarget.m_36324_().m_38702_() > 19) {
                                playerTarget.m_36324_().m_38705_(19);
                            }
                        }
                    }
                } catch (IllegalArgumentException ignored) {}
            }
            // Cleared only after all first-tick work, including when the tag is empty or fails to
            // parse, so the sound and the pull happen on one tick only.
            if (isFirstTick) {
                isFirstTick = false;
            }
        }
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        String ventityTag = getPersistentData().m_128461_("ventity");
        return ventityTag != null && !ventityTag.isEmpty();
    }

    /**
     * f_22276_ starts at 1.0 but is overwritten from the target each tick once linked; f_22279_ is
     * 0.0 and f_22278_ is 10000.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.0)
                .m_22268_(Attributes.f_22276_, 1.0)
                .m_22268_(Attributes.f_22278_, 10000.0);
    }
}
