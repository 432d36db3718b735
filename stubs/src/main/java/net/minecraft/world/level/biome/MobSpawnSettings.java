// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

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

        /**
         * Gives a plain int here, whereas the game's SpawnerData gives its weight as a Weight
         * object.
         */
        public int getWeight() { return weight; }

        @Override
        public String toString() {
            return "SpawnerData[" + type + "*(" + minCount + "-" + maxCount + "):" + weight + "]";
        }
    }
}
