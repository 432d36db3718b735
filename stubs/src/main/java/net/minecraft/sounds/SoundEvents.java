// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11706_ = register("entity.boat.paddle_water");
    public static final SoundEvent f_11770_ = register("item.bottle.fill");
    public static final SoundEvent f_11841_ = register("item.crossbow.shoot");
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_11911_ = register("entity.generic.drink");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    public static final SoundEvent f_11983_ = register("block.fire.extinguish");
    public static final SoundEvent f_12307_ = register("entity.pillager.ambient");
    public static final SoundEvent f_12310_ = register("entity.pillager.hurt");
    public static final SoundEvent f_12578_ = register("entity.pillager.death");
    public static final SoundEvent f_12317_ = register("entity.snowball.throw");
    public static final SoundEvent f_12630_ = register("block.wood.break");
    public static final SoundEvent f_12635_ = register("block.wood.place");
    public static final SoundEvent f_144200_ = register("block.amethyst_block.chime");

    static {
        // These two are registered with no field to read them by, whereas the game's class gives
        // each its own constant.
        register("item.totem.use");
        register("block.amethyst_block.fall");
    }

    private static SoundEvent register(String id) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        SoundEvent sound = SoundEvent.m_262824_(location);
        ForgeRegistries.SOUND_EVENTS.register(location, sound);
        return sound;
    }
}
