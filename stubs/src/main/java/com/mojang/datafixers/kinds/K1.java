// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.datafixers.kinds;

/** Marker of a type constructor. */
public interface K1 {
}
