// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        // The load function goes unused here, so a name not yet cached is always created anew; the
        // real storage first reads the saved file with it.
        T existing = (T) cache.get(name);
        if (existing != null) return existing;
        T created = create.get();
        cache.put(name, created);
        return created;
    }
    public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return m_164861_(load, create, name);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
        return (T) cache.get(name);
    }
    public <T extends SavedData> T get(Function<CompoundTag, T> load, String name) { return m_164858_(load, name); }

    public synchronized void m_164855_(String name, SavedData data) { cache.put(name, data); }
    public void set(String name, SavedData data) { m_164855_(name, data); }
}
