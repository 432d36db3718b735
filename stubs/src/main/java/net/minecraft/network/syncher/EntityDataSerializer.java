// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default T m_7020_(T value) { return value; }
}
