// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.datafixers.kinds;

public interface K1 {
}
