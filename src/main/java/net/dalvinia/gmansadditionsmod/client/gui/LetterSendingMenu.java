/*
 * Client screen that lists player names and sends a letter to the one clicked. The names are read
 * once at construction. m_6050_ moves scrollOffset by its delta, and m_88315_ draws only the rows
 * inside a fixed window. m_6375_ repeats the same row arithmetic, so only drawn rows can be hit. A
 * hit sends a SendLetterPacket with that name and a main-hand flag, then calls m_7379_.
 */
package net.dalvinia.gmansadditionsmod.client.gui;

import java.util.List;
import java.util.stream.Collectors;

import net.dalvinia.gmansadditionsmod.item.custom.LetterItem;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.dalvinia.gmansadditionsmod.network.SendLetterPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class LetterSendingMenu extends Screen {
    /**
     * Pixels the list is shifted up; 0 puts the first name at startY.
     */
    private int scrollOffset = 0;
    private final List<String> players;
    private final int itemHeight = 20;

    public LetterSendingMenu() {
        super(Component.m_237113_("Send Letter"));
        // The entries are mapped to their profile names once, so players who appear later are not
        // listed until a new screen is made.
        this.players = Minecraft.m_91087_().m_91403_().m_105142_().stream()
                .map(info -> info.m_105312_().getName())
                .collect(Collectors.toList());
    }

    /**
     * LetterItem opens the screen through here, so it names no client class and loads on a
     * dedicated server.
     */
    public static void open() {
        Minecraft.m_91087_().m_91152_(new LetterSendingMenu());
    }

    public void m_88315_(GuiGraphics graphics, int pMouseX, int pMouseY, float pPartialTick) {

        m_280273_(graphics);
        int centerX = this.f_96543_ / 2;
        int startY = 50;

        graphics.m_280509_(centerX - 100, startY, centerX + 100, startY + 200, 0xC0000000);

        for (int i = 0; i < players.size(); i++) {
            int yPos = startY + (i * itemHeight) - scrollOffset;
            // A row is visible while yPos is in [startY, startY + 180). At offset 0 that is rows 0
            // to 8; at offset 30, row 1 (yPos 40) is hidden and row 10 (yPos 220) is shown.
            if (yPos >= startY && yPos < startY + 180) {
                graphics.m_280488_(this.f_96547_, players.get(i), centerX - 90, yPos + 5, 0xFFFFFF);
            }
        }
        super.m_88315_(graphics, pMouseX, pMouseY, pPartialTick);
    }

    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
        // A delta of 1.0 lowers the offset by 10, half a row.
        scrollOffset -= (int) (pDelta * 10);
        if (scrollOffset < 0) scrollOffset = 0;
        return true;
    }

    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        int centerX = this.f_96543_ / 2;
        int startY = 50;

        // Both vertical ends are inclusive, so a click exactly on a row boundary goes to the upper
        // row, which the loop reaches first.
        for (int i = 0; i < players.size(); i++) {
            int yPos = startY + (i * itemHeight) - scrollOffset;
            // Only rows that are drawn can be clicked.
            if (yPos >= startY && yPos < startY + 180 && pMouseX >= centerX - 100 && pMouseX <= centerX + 100 &&
                    pMouseY >= yPos && pMouseY <= yPos + itemHeight) {

                boolean isMainHand = Minecraft.m_91087_().f_91074_.m_21205_().m_41720_() instanceof LetterItem;
                ModNetworking.CHANNEL.sendToServer(new SendLetterPacket(players.get(i), isMainHand));
                this.m_7379_();
                return true;
            }
        }
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
