// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    public LootContext(LootParams params, RandomSource random, @Nullable ResourceLocation queriedLootTableId) {
        this.params = params;
        this.random = random;
        this.queriedLootTableId = queriedLootTableId;
    }

    public RandomSource m_230907_() {
        return random;
    }

    public float m_78945_() {
        return params.m_287257_();
    }

    @Nullable
    public <T> T m_78953_(LootContextParam<T> param) {
        return params.m_287159_(param);
    }

    public ResourceLocation getQueriedLootTableId() {
        // Returns null when no id was ever set, whereas Forge's context gives its
        // unknown-loot-table id in that case.
        return queriedLootTableId;
    }

    public void setQueriedLootTableId(ResourceLocation id) {
        if (queriedLootTableId == null) queriedLootTableId = id;
    }
}
