// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.network.chat;

import java.util.List;

/**
 * Text: literal or translatable contents, a style and appended siblings. No language files are loaded,
 * so a translatable component reads as its key.
 */
public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent m_237119_() {
        return m_237113_("");
    }

    static Component m_130674_(String text) {
        return text == null ? m_237119_() : m_237113_(text);
    }

    Style m_7383_();

    List<Component> m_7360_();

    /** The text of this component alone, without siblings. */
    String contentsString();

    /** The translation key, or null for literal text. */
    String translationKey();

    Object[] translationArgs();

    MutableComponent m_6881_();

    /** The plain text of this component and its siblings. */
    default String getString() {
        StringBuilder b = new StringBuilder(contentsString());
        for (Component c : m_7360_()) b.append(c.getString());
        return b.toString();
    }
}
