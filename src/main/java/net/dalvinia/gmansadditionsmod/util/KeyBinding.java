/*
 * Declares the mod's seven client key mappings, all in one shared controls category. Each mapping
 * pairs a translation key with a default GLFW keyboard key and is limited to the in-game conflict
 * context. The mappings are built as static finals when the class is first loaded and hold no
 * other state. The defaults are R, G, B, Z, V, X and N, so no two of these mappings start on the
 * same key.
 */
package net.dalvinia.gmansadditionsmod.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class KeyBinding
{

    /**
     * Category translation key passed as the last constructor argument of every mapping below,
     * which groups all seven under one heading.
     */
    public static final String KEY_CATERGORY_GMANSADDITIONS = "key.category.gmansadditionsmod";

	/**
	 * Translation keys, one per mapping, all sharing the "key.gmansadditionsmod." prefix; each is
	 * the first constructor argument of its mapping.
	 */
	public static final String KEY_EXPLOTION = "key.gmansadditionsmod.explode";
    public static final String KEY_LASER = "key.gmansadditionsmod.laser";
    public static final String KEY_FLYMOBS = "key.gmansadditionsmod.flymobs";
    public static final String KEY_LIGHTNING = "key.gmansadditionsmod.lightning";
    public static final String KEY_TELEPORT = "key.gmansadditionsmod.teleport";
    public static final String KEY_SHOCKWAVE = "key.gmansadditionsmod.shockwave";
    public static final String KEY_FREEZE_TIME = "key.gmansadditionsmod.freezetime";

    /**
     * The InputConstants.Type.KEYSYM type makes the GLFW constant a keyboard key code rather than
     * a mouse button or scancode.
     */
    public static final KeyMapping Explosion_KEY = new KeyMapping(KEY_EXPLOTION, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_R, KEY_CATERGORY_GMANSADDITIONS);
    public static final KeyMapping Laser_KEY = new KeyMapping(KEY_LASER, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G, KEY_CATERGORY_GMANSADDITIONS);
    public static final KeyMapping Flymobs_KEY = new KeyMapping(KEY_FLYMOBS, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B, KEY_CATERGORY_GMANSADDITIONS);
    public static final KeyMapping Lightning_KEY = new KeyMapping(KEY_LIGHTNING, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_Z, KEY_CATERGORY_GMANSADDITIONS);
    public static final KeyMapping Teleport_KEY = new KeyMapping(KEY_TELEPORT, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_V, KEY_CATERGORY_GMANSADDITIONS);
    public static final KeyMapping Shockwave_KEY = new KeyMapping(KEY_SHOCKWAVE, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_X, KEY_CATERGORY_GMANSADDITIONS);
    public static final KeyMapping FreezeTime_KEY = new KeyMapping(KEY_FREEZE_TIME, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_N, KEY_CATERGORY_GMANSADDITIONS);


}
