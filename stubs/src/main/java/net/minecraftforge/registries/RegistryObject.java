// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<T> key;
    private T value;

    RegistryObject(ResourceKey<? extends Registry<? super T>> registryKey, ResourceLocation name) {
        this.name = name;
        @SuppressWarnings("unchecked")
        ResourceKey<T> k = (ResourceKey<T>) ResourceKey.m_135785_((ResourceKey<Registry<Object>>) (Object) registryKey, name);
        this.key = k;
    }

    /**
     * The value is set only through bind or createBound and is never looked up in a registry,
     * unlike Forge, which fills it from the registry after registration.
     */
    void bind(T value) { this.value = value; }

    public static <T> RegistryObject<T> createBound(ResourceKey<? extends Registry<? super T>> registryKey, ResourceLocation name, T value) {
        RegistryObject<T> object = new RegistryObject<>(registryKey, name);
        object.bind(value);
        return object;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public ResourceLocation getId() { return name; }

    public ResourceKey<T> getKey() { return key; }

    public boolean isPresent() { return value != null; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    @Override
    public String toString() { return "RegistryObject[" + name + "]"; }
}
