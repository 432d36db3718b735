// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.effect;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    @Nullable
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory m_19483_() { return category; }

    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }

    public int m_19484_() { return color; }

    public boolean m_8093_() { return false; }

    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19605_ && entity.m_21223_() < entity.m_21233_()) entity.m_5634_(1.0F);
    }

    /**
     * Only f_19605_ passes this check here, whereas the game's check also lets other ticking
     * effects through, each at its own interval.
     */
    public boolean m_6584_(int duration, int amplifier) {
        int interval = 50 >> amplifier;
        return this == MobEffects.f_19605_ && (interval <= 0 || duration % interval == 0);
    }

    /**
     * There is no undead swap of heal and harm and no rounding to whole points, both of which the
     * game applies.
     */
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity target, int amplifier, double health) {
        if (this == MobEffects.f_19601_) {
            target.m_5634_((float) (Math.max(4 << amplifier, 0) * health));
        } else if (this == MobEffects.f_19602_) {
            float amount = (float) ((6 << amplifier) * health);
            if (source == null) target.m_6469_(target.m_269291_().m_269425_(), amount);
            else target.m_6469_(target.m_269291_().m_269104_(source, indirectSource), amount);
        } else {
            this.m_6742_(target, amplifier);
        }
    }

    public String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
            descriptionId = key == null ? "effect.unregistered" : "effect." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    @Override
    public String toString() { return m_19481_(); }
}
