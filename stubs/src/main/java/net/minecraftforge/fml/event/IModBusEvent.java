// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.fml.event;

/** Marker: the event is posted on the mod bus. */
public interface IModBusEvent {}
