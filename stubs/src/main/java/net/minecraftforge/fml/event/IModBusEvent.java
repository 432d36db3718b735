// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.fml.event;

public interface IModBusEvent {}
