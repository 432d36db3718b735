// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number m_7741_();

    public long m_7046_() { return m_7741_().longValue(); }
    public int m_7047_() { return m_7741_().intValue(); }
    public short m_7053_() { return m_7741_().shortValue(); }
    public byte m_7063_() { return m_7741_().byteValue(); }
    public double m_7061_() { return m_7741_().doubleValue(); }
    public float m_7057_() { return m_7741_().floatValue(); }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumericTag) o).m_7741_().equals(m_7741_());
    }

    @Override
    public int hashCode() { return m_7741_().hashCode(); }

    @Override
    public String toString() { return String.valueOf(m_7741_()); }
}
