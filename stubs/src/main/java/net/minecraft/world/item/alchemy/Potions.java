// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion((String) null));
    public static final Potion f_43599_ = register("water", new Potion("water"));
    public static final Potion f_43600_ = register("mundane", new Potion("mundane"));
    public static final Potion f_43601_ = register("thick", new Potion("thick"));
    public static final Potion f_43602_ = register("awkward", new Potion("awkward"));

    static {
        // Only the first five potions are public fields here; the rest are registered without a
        // field and can be reached only through the registry, whereas Minecraft keeps a public
        // field for every potion.
        register("night_vision", new Potion("night_vision", new MobEffectInstance(MobEffects.f_19611_, 3600)));
        register("long_night_vision", new Potion("night_vision", new MobEffectInstance(MobEffects.f_19611_, 9600)));
        register("invisibility", new Potion("invisibility", new MobEffectInstance(MobEffects.f_19609_, 3600)));
        register("long_invisibility", new Potion("invisibility", new MobEffectInstance(MobEffects.f_19609_, 9600)));
        register("leaping", new Potion("leaping", new MobEffectInstance(MobEffects.f_19603_, 3600)));
        register("long_leaping", new Potion("leaping", new MobEffectInstance(MobEffects.f_19603_, 9600)));
        register("strong_leaping", new Potion("leaping", new MobEffectInstance(MobEffects.f_19603_, 1800, 1)));
        register("fire_resistance", new Potion("fire_resistance", new MobEffectInstance(MobEffects.f_19607_, 3600)));
        register("long_fire_resistance", new Potion("fire_resistance", new MobEffectInstance(MobEffects.f_19607_, 9600)));
        register("swiftness", new Potion("swiftness", new MobEffectInstance(MobEffects.f_19596_, 3600)));
        register("long_swiftness", new Potion("swiftness", new MobEffectInstance(MobEffects.f_19596_, 9600)));
        register("strong_swiftness", new Potion("swiftness", new MobEffectInstance(MobEffects.f_19596_, 1800, 1)));
        register("slowness", new Potion("slowness", new MobEffectInstance(MobEffects.f_19597_, 1800)));
        register("long_slowness", new Potion("slowness", new MobEffectInstance(MobEffects.f_19597_, 4800)));
        register("strong_slowness", new Potion("slowness", new MobEffectInstance(MobEffects.f_19597_, 400, 3)));
        register("turtle_master", new Potion("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 400, 3), new MobEffectInstance(MobEffects.f_19606_, 400, 2)));
        register("long_turtle_master", new Potion("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 800, 3), new MobEffectInstance(MobEffects.f_19606_, 800, 2)));
        register("strong_turtle_master", new Potion("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 400, 5), new MobEffectInstance(MobEffects.f_19606_, 400, 3)));
        register("water_breathing", new Potion("water_breathing", new MobEffectInstance(MobEffects.f_19608_, 3600)));
        register("long_water_breathing", new Potion("water_breathing", new MobEffectInstance(MobEffects.f_19608_, 9600)));
        register("healing", new Potion("healing", new MobEffectInstance(MobEffects.f_19601_, 1)));
        register("strong_healing", new Potion("healing", new MobEffectInstance(MobEffects.f_19601_, 1, 1)));
        register("harming", new Potion("harming", new MobEffectInstance(MobEffects.f_19602_, 1)));
        register("strong_harming", new Potion("harming", new MobEffectInstance(MobEffects.f_19602_, 1, 1)));
        register("poison", new Potion("poison", new MobEffectInstance(MobEffects.f_19614_, 900)));
        register("long_poison", new Potion("poison", new MobEffectInstance(MobEffects.f_19614_, 1800)));
        register("strong_poison", new Potion("poison", new MobEffectInstance(MobEffects.f_19614_, 432, 1)));
        register("regeneration", new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 900)));
        register("long_regeneration", new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 1800)));
        register("strong_regeneration", new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 450, 1)));
        register("strength", new Potion("strength", new MobEffectInstance(MobEffects.f_19600_, 3600)));
        register("long_strength", new Potion("strength", new MobEffectInstance(MobEffects.f_19600_, 9600)));
        register("strong_strength", new Potion("strength", new MobEffectInstance(MobEffects.f_19600_, 1800, 1)));
        register("weakness", new Potion("weakness", new MobEffectInstance(MobEffects.f_19613_, 1800)));
        register("long_weakness", new Potion("weakness", new MobEffectInstance(MobEffects.f_19613_, 4800)));
        register("luck", new Potion("luck", new MobEffectInstance(MobEffects.f_19621_, 6000)));
        register("slow_falling", new Potion("slow_falling", new MobEffectInstance(MobEffects.f_19591_, 1800)));
        register("long_slow_falling", new Potion("slow_falling", new MobEffectInstance(MobEffects.f_19591_, 4800)));
    }

    private static Potion register(String id, Potion potion) {
        ForgeRegistries.POTIONS.register(new ResourceLocation("minecraft", id), potion);
        return potion;
    }
}
