// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int m_214085_(RandomSource random);
    public int sample(RandomSource random) { return m_214085_(random); }
    public abstract int m_142739_();
    public abstract int m_142737_();
}
