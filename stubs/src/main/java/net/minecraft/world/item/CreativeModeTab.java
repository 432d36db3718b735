// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

/** A creative tab; its contents are what BuildCreativeModeTabContentsEvent collects for its key. */
public class CreativeModeTab {
}
