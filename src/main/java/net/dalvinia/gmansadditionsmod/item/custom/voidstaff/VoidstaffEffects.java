/*
 * Gives buffs to any living entity that holds a VoidstaffItem in either hand, player or not, and
 * strips its harmful effects. The check runs on every server-side living tick through the Forge
 * event bus. No state is kept: the buffs are renewed on each tick the staff is held and run out on
 * their own once it is not.
 */
package net.dalvinia.gmansadditionsmod.item.custom.voidstaff;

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
public class VoidstaffEffects {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        LivingEntity entity = event.getEntity();

        // m_41619_ is checked before the instanceof test for each hand, and either hand is enough.
        boolean hasStaff = (!entity.m_21205_().m_41619_() && entity.m_21205_().m_41720_() instanceof VoidstaffItem)
                || (!entity.m_21206_().m_41619_() && entity.m_21206_().m_41720_() instanceof VoidstaffItem);

        if (hasStaff) {
            // Each effect lasts 20 ticks and is reapplied every tick. They lapse about one second
            // after the staff leaves both hands. Regeneration runs down from 25 before it is given
            // again, as its level heals once in 25 ticks.
            if (!entity.m_21023_(MobEffects.f_19605_)) entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 3, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 255, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 20, 0, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 6, false, false, false));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 6, false, false, false));

            // Effect types are gathered into a list first so that m_21195_ runs after the stream
            // over m_21220_ has finished, not while it is still being walked. Every HARMFUL effect
            // is removed each tick, so one lasts at most until the next tick while the staff is
            // held.
            List<MobEffect> effectsToRemove = entity.m_21220_().stream()
                    .filter(instance -> instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL)
                    .map(MobEffectInstance::m_19544_)
                    .collect(Collectors.toList());

            for (MobEffect effect : effectsToRemove) {
                entity.m_21195_(effect);
            }
        }
    }
}
