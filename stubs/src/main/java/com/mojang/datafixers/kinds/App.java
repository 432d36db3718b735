// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
