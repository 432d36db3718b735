// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    private static final List<ResourceKey<CreativeModeTab>> ALL = new ArrayList<>();

    private static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    private static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = key("colored_blocks");
    private static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = key("natural_blocks");
    private static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");
    private static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = key("redstone_blocks");
    private static final ResourceKey<CreativeModeTab> HOTBAR = key("hotbar");
    private static final ResourceKey<CreativeModeTab> SEARCH = key("search");
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");
    private static final ResourceKey<CreativeModeTab> OP_BLOCKS = key("op_blocks");
    private static final ResourceKey<CreativeModeTab> INVENTORY = key("inventory");

    private static ResourceKey<CreativeModeTab> key(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", name));
        ALL.add(key);
        return key;
    }

    /**
     * Exists only in this stub; the game's class lists registered tabs rather than keys.
     */
    public static List<ResourceKey<CreativeModeTab>> allTabKeys() {
        return Collections.unmodifiableList(ALL);
    }
}
