// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;
}
