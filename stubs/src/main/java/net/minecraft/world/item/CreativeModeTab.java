// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

public class CreativeModeTab {
}
