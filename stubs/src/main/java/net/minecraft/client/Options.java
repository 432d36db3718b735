// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.Arrays;
import org.lwjgl.glfw.GLFW;

public class Options {
    public final KeyMapping f_92095_ = new KeyMapping("key.use", InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    public KeyMapping[] f_92059_ = {f_92095_, f_92090_};

    /**
     * Appends a mapping once, skipping one already present; the game's Options has no such method.
     */
    public void addKeyMapping(KeyMapping mapping) {
        if (Arrays.asList(f_92059_).contains(mapping)) return;
        f_92059_ = Arrays.copyOf(f_92059_, f_92059_.length + 1);
        f_92059_[f_92059_.length - 1] = mapping;
    }
}
