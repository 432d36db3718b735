// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    public RegistryAccess() {}

    public RegistryAccess(Collection<? extends Registry<?>> registries) { registries.forEach(this::add); }

    public void add(Registry<?> registry) { registries.put(registry.key(), registry); }

    @SuppressWarnings("unchecked")
    public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> r = registries.get(key);
        // Falls back to the built-in registries for an unknown key, which the game's registry
        // access does not do.
        if (r == null) r = BuiltInRegistries.get(key);
        return Optional.ofNullable((Registry<E>) r);
    }

    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>registry(key).map(r -> r instanceof MappedRegistry<T> m ? m.asLookup() : null);
    }
}
