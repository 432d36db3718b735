// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.damagesource;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Only these types exist here, with no burning or drowning effects, and bootstrap replays them
 * from a static map in field order instead of using the game's data-driven registration.
 */
public class DamageTypes {
    private static final Map<ResourceKey<DamageType>, DamageType> VANILLA = new LinkedHashMap<>();

    public static final ResourceKey<DamageType> f_268631_ = key("in_fire", new DamageType("inFire", 0.1F));

    public static final ResourceKey<DamageType> f_268468_ = key("on_fire", new DamageType("onFire", 0.0F));

    public static final ResourceKey<DamageType> f_268546_ = key("lava", new DamageType("lava", 0.1F));

    public static final ResourceKey<DamageType> f_268722_ = key("drown", new DamageType("drown", 0.0F));

    public static final ResourceKey<DamageType> f_268515_ = key("magic", new DamageType("magic", 0.0F));
    public static final ResourceKey<DamageType> GENERIC = key("generic", new DamageType("generic", 0.0F));
    public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill", new DamageType("genericKill", 0.0F));
    public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("fell_out_of_world", new DamageType("outOfWorld", 0.0F));
    public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack", new DamageType("mob", 0.1F));
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack", new DamageType("player", 0.1F));
    public static final ResourceKey<DamageType> THROWN = key("thrown", new DamageType("thrown", 0.1F));
    public static final ResourceKey<DamageType> ARROW = key("arrow", new DamageType("arrow", 0.1F));
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic", new DamageType("indirectMagic", 0.0F));
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion", new DamageType("explosion", DamageScaling.ALWAYS, 0.1F));
    public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion", new DamageType("explosion.player", DamageScaling.ALWAYS, 0.1F));
    public static final ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt", new DamageType("lightningBolt", 0.1F));

    private static ResourceKey<DamageType> key(String path, DamageType type) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", path));
        VANILLA.put(key, type);
        return key;
    }

    public static void bootstrap(BiConsumer<ResourceKey<DamageType>, DamageType> register) {
        VANILLA.forEach(register);
    }
}
