// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.network.chat;

import java.util.List;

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

    Style m_7383_();

    List<Component> m_7360_();

    String contentsString();

    String translationKey();

    Object[] translationArgs();

    MutableComponent m_6881_();

    /**
     * Gives a translation key untranslated and drops its arguments, whereas the host looks the key
     * up in the current language and fills the arguments in.
     */
    default String getString() {
        StringBuilder b = new StringBuilder(contentsString());
        for (Component c : m_7360_()) b.append(c.getString());
        return b.toString();
    }
}
