// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class AnimationUtils {
    public static void m_102097_(ModelPart rightArm, ModelPart leftArm, ModelPart head, boolean rightHanded) {
        ModelPart main = rightHanded ? rightArm : leftArm;
        ModelPart other = rightHanded ? leftArm : rightArm;
        main.f_104204_ = (rightHanded ? -0.3F : 0.3F) + head.f_104204_;
        other.f_104204_ = (rightHanded ? 0.6F : -0.6F) + head.f_104204_;
        main.f_104203_ = (-(float) Math.PI / 2F) + head.f_104203_ + 0.1F;
        other.f_104203_ = -1.5F + head.f_104203_;
    }

    public static void m_102086_(ModelPart rightArm, ModelPart leftArm, LivingEntity entity, boolean rightHanded) {
        ModelPart main = rightHanded ? rightArm : leftArm;
        ModelPart other = rightHanded ? leftArm : rightArm;
        main.f_104204_ = rightHanded ? -0.8F : 0.8F;
        main.f_104203_ = -0.97079635F;
        other.f_104203_ = main.f_104203_;
        // Fixed at 25 ticks, where the game asks the crossbow in use for its charge time, which
        // Quick Charge shortens.
        float chargeDuration = 25.0F;
        float pull = Math.max(0.0F, Math.min(1.0F, entity.m_21252_() / chargeDuration));
        other.f_104204_ = lerp(pull, 0.4F, 0.85F) * (rightHanded ? 1 : -1);
        other.f_104203_ = lerp(pull, other.f_104203_, (-(float) Math.PI / 2F));
    }

    private static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
