// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * Any enum fits here; the game's class also requires the enum to supply a serialized name.
 */
public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, Class<T> clazz, List<T> values) {
        super(name, clazz, values);
    }

    public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz) {
        return m_61587_(name, clazz);
    }
}
