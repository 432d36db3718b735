// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/** The vanilla views of the Forge registries: the same objects, so both see every entry. */
public class BuiltInRegistries {
    /** entity types */
    public static final Registry<EntityType<?>> f_256780_ = (ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES;
    /** sound events */
    public static final Registry<SoundEvent> f_256894_ = (ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS;

    /** A built-in registry by key, or null. */
    public static Registry<?> get(ResourceKey<?> key) { return RegistryManager.find(key); }
}
