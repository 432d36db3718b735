// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
