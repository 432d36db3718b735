// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.Locale;

public enum TerrainAdjustment {
    NONE,
    BURY,
    BEARD_THIN,
    BEARD_BOX;

    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
