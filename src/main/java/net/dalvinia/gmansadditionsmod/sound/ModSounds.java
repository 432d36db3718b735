/*
 * Defines the mod's sound events through a deferred register under the gmansadditionsmod
 * namespace. register must attach it to the mod event bus, or the entries are never created.
 */
package net.dalvinia.gmansadditionsmod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * This is declared before the sound fields because their initializers call register on it.
     * Placed after them, it would still be null at that point.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "gmansadditionsmod");

            public static final RegistryObject<SoundEvent> CRITICAL_CHARGER_CRIT_SOUND = registerSoundEvents("critical_charger_crit_sound");
            public static final RegistryObject<SoundEvent> DUMB_CRITICAL_CHARGER_CRIT_SOUND = registerSoundEvents("dumb_critical_charger_crit_sound");
            

    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(
                ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", name)
        ));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
