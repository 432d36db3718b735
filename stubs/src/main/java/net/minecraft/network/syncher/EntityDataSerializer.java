// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.network.syncher;

/** Names the value type of a synced entry; copy keeps mutable values (tags, stacks) from being shared. */
public interface EntityDataSerializer<T> {
    /** copy */
    default T m_7020_(T value) { return value; }
}
