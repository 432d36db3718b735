// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.*;

public class BuiltInRegistries {
    public static final Registry<EntityType<?>> f_256780_ = (ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES;

    public static final Registry<SoundEvent> f_256894_ = (ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS;

    public static Registry<?> get(ResourceKey<?> key) { return RegistryManager.find(key); }
}
