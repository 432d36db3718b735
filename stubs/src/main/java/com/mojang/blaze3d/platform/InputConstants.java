// Plain stand-in of the host's class, written from the mod's calls.
package com.mojang.blaze3d.platform;

import java.util.*;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class InputConstants {
    public enum Type {
        KEYSYM("key.keyboard"),
        SCANCODE("scancode"),
        MOUSE("key.mouse");

        private final String prefix;
        private final Map<Integer, Key> keys = new HashMap<>();

        Type(String prefix) {
            this.prefix = prefix;
        }

        public Key m_84895_(int value) {
            return keys.computeIfAbsent(value, v -> new Key(name(v), this, v));
        }

        private String name(int value) {
            if (this == MOUSE) {
                return switch (value) {
                    case GLFW.GLFW_MOUSE_BUTTON_LEFT -> "key.mouse.left";
                    case GLFW.GLFW_MOUSE_BUTTON_RIGHT -> "key.mouse.right";
                    case GLFW.GLFW_MOUSE_BUTTON_MIDDLE -> "key.mouse.middle";
                    default -> "key.mouse." + (value + 1);
                };
            }
            if (this == KEYSYM) {
                if (value >= GLFW.GLFW_KEY_A && value <= GLFW.GLFW_KEY_Z || value >= GLFW.GLFW_KEY_0 && value <= GLFW.GLFW_KEY_9) {
                    return prefix + "." + Character.toLowerCase((char) value);
                }
                return switch (value) {
                    case GLFW.GLFW_KEY_UNKNOWN -> "key.keyboard.unknown";
                    case GLFW.GLFW_KEY_LEFT_SHIFT -> "key.keyboard.left.shift";
                    case GLFW.GLFW_KEY_RIGHT_SHIFT -> "key.keyboard.right.shift";
                    case GLFW.GLFW_KEY_SPACE -> "key.keyboard.space";
                    default -> prefix + "." + value;
                };
            }
            return prefix + "." + value;
        }
    }

    public static final class Key {
        private final String name;
        private final Type type;
        private final int value;

        Key(String name, Type type, int value) {
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public int m_84873_() {
            return value;
        }

        public String m_84874_() {
            return name;
        }

        /**
         * Builds literal text from the parts of the name, so "key.keyboard.left.shift" gives "Left
         * Shift" and "key.mouse.4" gives "Button 4". The game's class instead returns translated
         * names, or the name GLFW reports for the key.
         */
        public Component m_84875_() {
            String[] parts = name.split("\\.");
            if (type == Type.MOUSE && parts.length == 3) {
                String b = parts[2];
                return Component.m_237113_(b.matches("\\d+") ? "Button " + b : cap(b) + " Button");
            }
            if (type == Type.KEYSYM && parts.length >= 3) {
                StringBuilder sb = new StringBuilder();
                for (int i = 2; i < parts.length; i++) {
                    if (sb.length() > 0) sb.append(' ');
                    sb.append(parts[i].length() == 1 ? parts[i].toUpperCase() : cap(parts[i]));
                }
                return Component.m_237113_(sb.toString());
            }
            return Component.m_237113_(name);
        }

        private static String cap(String s) {
            return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
