// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.registries;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> extends MappedRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> registryKey;

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        super(key);
        this.registryKey = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return registryKey; }

    @Override
    public ResourceLocation getRegistryName() { return registryKey.m_135782_(); }

    /**
     * A name without a namespace falls back to minecraft through ResourceLocation here, whereas
     * Forge prefixes it with the namespace of the mod being loaded.
     */
    @Override
    public void register(String key, V value) { register(new ResourceLocation(key), value); }

    @Override
    public void register(ResourceLocation key, V value) { register(ResourceKey.m_135785_(registryKey, key), value); }

    @Override
    public boolean containsKey(ResourceLocation key) { return m_7804_(key); }

    @Override
    public boolean containsValue(V value) { return getKey(value) != null; }

    @Override
    public boolean isEmpty() { return size() == 0; }

    @Override
    public V getValue(ResourceLocation key) { return m_7745_(key); }

    @Override
    public Optional<ResourceKey<V>> getResourceKey(V value) {
        ResourceLocation id = getKey(value);
        return id == null ? Optional.empty() : Optional.of(ResourceKey.m_135785_(registryKey, id));
    }

    @Override
    public Set<ResourceLocation> getKeys() { return m_6566_(); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableList(values()); }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> out = new LinkedHashSet<>();
        for (Holder.Reference<V> r : holders()) out.add(Map.entry(r.key(), r.value()));
        return out;
    }

    @Override
    public Optional<Holder<V>> getHolder(ResourceLocation location) {
        return getHolder(ResourceKey.m_135785_(registryKey, location)).map(r -> r);
    }

    @Override
    public Codec<V> getCodec() {
        return Codec.STRING.flatXmap(s -> {
            ResourceLocation id = ResourceLocation.m_135820_(s);
            V v = id == null ? null : getValue(id);
            return v == null ? DataResult.error(() -> "Unknown registry key in " + registryKey.m_135782_() + ": " + s) : DataResult.success(v);
        }, v -> {
            ResourceLocation id = getKey(v);
            return id == null ? DataResult.error(() -> "Unknown registry element in " + registryKey.m_135782_() + ": " + v) : DataResult.success(id.toString());
        });
    }
}
