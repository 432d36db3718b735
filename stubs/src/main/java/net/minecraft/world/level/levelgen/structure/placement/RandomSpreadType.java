// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.Locale;

public enum RandomSpreadType {
    LINEAR,
    TRIANGULAR;

    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
