// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonElement;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class ConstantHeight extends HeightProvider {
    private final VerticalAnchor value;

    private ConstantHeight(VerticalAnchor value) {
        this.value = value;
    }

    public static ConstantHeight m_161956_(VerticalAnchor value) {
        return new ConstantHeight(value);
    }

    @Override
    public JsonElement toJson() {
        return value.toJson();
    }
}
