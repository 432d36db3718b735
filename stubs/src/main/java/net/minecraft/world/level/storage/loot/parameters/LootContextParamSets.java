// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSets {
    public static final LootContextParamSet f_81410_ = new LootContextParamSet("empty", Set.of(), Set.of());
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("chest",
            Set.of(LootContextParams.f_81460_), Set.of(LootContextParams.f_81460_, LootContextParams.f_81455_));
    /**
     * Minecraft's entity set also requires a damage source and allows killer entities, which are
     * omitted here.
     */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("entity",
            Set.of(LootContextParams.f_81455_, LootContextParams.f_81460_), Set.of(LootContextParams.f_81455_, LootContextParams.f_81460_));
    public static final LootContextParamSet f_81416_ = new LootContextParamSet("gift",
            Set.of(LootContextParams.f_81460_, LootContextParams.f_81455_), Set.of(LootContextParams.f_81460_, LootContextParams.f_81455_));
}
