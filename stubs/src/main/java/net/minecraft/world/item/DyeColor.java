// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE("white", 0xF0F0F0), ORANGE("orange", 0xEB8844), MAGENTA("magenta", 0xC354CD),
    LIGHT_BLUE("light_blue", 0x6689D3), YELLOW("yellow", 0xDECF2A), LIME("lime", 0x41CD34),
    PINK("pink", 0xD88198), GRAY("gray", 0x434343), LIGHT_GRAY("light_gray", 0xABABAB),
    CYAN("cyan", 0x287697), PURPLE("purple", 0x7B2FBE), BLUE("blue", 0x253192),
    BROWN("brown", 0x51301A), GREEN("green", 0x3B511A), RED("red", 0xB3312C), BLACK("black", 0x1E1B1B);

    /**
     * Only a name and firework colour are kept; the game's enum also holds texture, map and text
     * colours.
     */
    private final String name;
    private final int fireworkColor;

    DyeColor(String name, int fireworkColor) {
        this.name = name;
        this.fireworkColor = fireworkColor;
    }

    public String m_41065_() { return name; }

    public int m_41070_() { return fireworkColor; }
}
