// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    public List<SpawnerData> m_151798_(MobCategory category) {
        return spawners.computeIfAbsent(category, c -> new ArrayList<>());
    }
    public List<SpawnerData> getMobs(MobCategory category) { return m_151798_(category); }

    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        public final EntityType<?> type;
        public final int f_48405_;
        public final int minCount;
        public final int f_48406_;
        public final int maxCount;
        private final int weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = this.type = type;
            this.weight = weight;
            this.f_48405_ = this.minCount = minCount;
            this.f_48406_ = this.maxCount = maxCount;
        }

        public int getWeight() { return weight; }

        @Override
        public String toString() {
            return "SpawnerData[" + type + "*(" + minCount + "-" + maxCount + "):" + weight + "]";
        }
    }
}
