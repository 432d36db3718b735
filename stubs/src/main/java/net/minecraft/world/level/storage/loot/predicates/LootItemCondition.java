// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    @FunctionalInterface
    interface Builder {
        LootItemCondition m_6409_();
    }
}
