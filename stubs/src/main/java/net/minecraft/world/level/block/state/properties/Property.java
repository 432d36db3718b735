// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.name = name;
        this.clazz = clazz;
        this.values = List.copyOf(values);
    }
    public String getName() { return name; }
    public Class<T> m_61709_() { return clazz; }
    public Collection<T> m_6908_() { return values; }

    /**
     * Uses toString; the game's enum properties use the StringRepresentable serialized name.
     */
    public String m_6940_(T value) { return value.toString(); }
    public String getName(T value) { return m_6940_(value); }

    @Override
    public String toString() { return name; }
}
