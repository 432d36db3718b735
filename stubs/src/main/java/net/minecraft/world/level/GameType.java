// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

    private final int id;
    private final String name;

    GameType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int m_46392_() { return id; }
    public int getId() { return id; }
    public String m_46405_() { return name; }
    public String getName() { return name; }

    public boolean m_46408_() { return this == CREATIVE; }
    public boolean isCreative() { return m_46408_(); }
    public boolean m_46409_() { return this == SURVIVAL || this == ADVENTURE; }
    public boolean isSurvival() { return m_46409_(); }
    public boolean m_46407_() { return this == ADVENTURE || this == SPECTATOR; }
    public boolean isBlockPlacingRestricted() { return m_46407_(); }

    public static GameType m_46393_(int id) {
        for (GameType t : values()) if (t.id == id) return t;
        return SURVIVAL;
    }
    public static GameType byId(int id) { return m_46393_(id); }

    public static GameType m_46400_(String name) {
        for (GameType t : values()) if (t.name.equals(name)) return t;
        return SURVIVAL;
    }
    public static GameType byName(String name) { return m_46400_(name); }
}
