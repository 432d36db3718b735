/*
 * Subscribes a static handler to the Forge event bus that runs on each living entity's tick. When
 * DemonEyeVoidstaffItem.getVoidstaff finds a staff on the entity, the handler reapplies eight
 * 20-tick MobEffectInstances, calls m_252836_, and then strips every active effect whose category
 * is HARMFUL. The effects are re-added on every tick, so they last only while the staff stays on
 * the entity and lapse about 20 ticks after it leaves.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DemonEyeVoidstaffEffects {


    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // The tick is skipped whenever m_5776_ is true on the entity's level, so the effects are
        // added and removed only where it is false.
        if (event.getEntity().m_9236_().m_5776_())
            return;

        LivingEntity entity = event.getEntity();

        // getVoidstaff falls back to ItemStack.f_41583_ when neither checked slot holds the staff,
        // and the effects apply only when m_41619_ is false for the returned stack.
        if (!DemonEyeVoidstaffItem.getVoidstaff(entity).m_41619_()) {
            // Durations are in ticks, and the handler runs every tick, so each 20-tick instance is
            // refreshed long before it runs out. Amplifiers are 255, 1 or 7, and all three
            // trailing flags are false.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 255, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 255, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 255, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 1, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 255, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 20, 1, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 7, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 7, false, false, false));
            entity.m_252836_();

            // The effect types are first gathered into a separate list, so m_21195_ never runs
            // while the stream over m_21220_ is still being traversed.
            List<MobEffect> harmfulEffects = entity.m_21220_().stream()
                    .filter(instance -> instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL)
                    .map(MobEffectInstance::m_19544_)
                    .collect(Collectors.toList());

            for (MobEffect effect : harmfulEffects) {
                entity.m_21195_(effect);
            }
        }
    }
}
