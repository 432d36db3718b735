// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    private final int value;

    public ConstantInt(int value) { this.value = value; }

    public static ConstantInt m_146483_(int value) { return new ConstantInt(value); }
    public static ConstantInt of(int value) { return m_146483_(value); }

    public int m_146486_() { return value; }
    public int getValue() { return value; }

    @Override public int m_214085_(RandomSource random) { return value; }
    @Override public int m_142739_() { return value; }
    @Override public int m_142737_() { return value; }

    @Override public String toString() { return Integer.toString(value); }
}
