// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.gui;

public class GuiGraphics {
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return x;
    }
}
