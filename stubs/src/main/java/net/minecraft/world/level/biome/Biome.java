// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.biome;

/** Plain: a biome is only its spawn settings. */
public class Biome {
    private final MobSpawnSettings mobSettings;

    public Biome(MobSpawnSettings mobSettings) {
        this.mobSettings = mobSettings;
    }

    public MobSpawnSettings m_47518_() { return mobSettings; }
    public MobSpawnSettings getMobSettings() { return mobSettings; }
}
