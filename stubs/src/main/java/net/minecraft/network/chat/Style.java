// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

/**
 * Keeps only colour and flags; Minecraft's Style also holds click and hover events, insertion and
 * font.
 */
public final class Style {
    public static final Style f_131099_ = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final ChatFormatting color;
    private final Set<ChatFormatting> flags;

    private Style(ChatFormatting color, Set<ChatFormatting> flags) {
        this.color = color;
        this.flags = flags;
    }

    public Style m_131157_(ChatFormatting f) {
        if (f == ChatFormatting.RESET) return f_131099_;
        if (f.m_126664_()) return new Style(f, flags);
        EnumSet<ChatFormatting> copy = flags.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(flags);
        copy.add(f);
        return new Style(color, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && s.color == color && s.flags.equals(flags);
    }

    @Override
    public int hashCode() { return 31 * (color == null ? 0 : color.hashCode()) + flags.hashCode(); }
}
