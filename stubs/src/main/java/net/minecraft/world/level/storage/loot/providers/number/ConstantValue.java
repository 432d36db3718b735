// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.LootContext;

public final class ConstantValue implements NumberProvider {
    private final float value;

    ConstantValue(float value) {
        this.value = value;
    }

    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    @Override
    public float m_142688_(LootContext context) {
        return value;
    }

    /**
     * The game serializes constants through its own serializer rather than a toJson method.
     */
    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
