// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * Backed by java.util.Random here, whereas the game's create methods return its
     * LegacyRandomSource and seed the unseeded one from a unique-seed generator.
     */
    static RandomSource m_216327_() { return new Impl(new Random()); }
    static RandomSource create() { return m_216327_(); }
    static RandomSource m_216335_(long seed) { return new Impl(new Random(seed)); }
    static RandomSource create(long seed) { return m_216335_(seed); }

    void m_188584_(long seed);
    int m_188502_();
    int m_188503_(int bound);
    long m_188505_();
    boolean m_188499_();
    float m_188501_();
    double m_188500_();
    double m_188583_();

    default void setSeed(long seed) { m_188584_(seed); }
    default int nextInt() { return m_188502_(); }
    default int nextInt(int bound) { return m_188503_(bound); }
    default long nextLong() { return m_188505_(); }
    default boolean nextBoolean() { return m_188499_(); }
    default float nextFloat() { return m_188501_(); }
    default double nextDouble() { return m_188500_(); }
    default double nextGaussian() { return m_188583_(); }

    default int m_216332_(int min, int max) { return min + m_188503_(max - min); }
    default int nextInt(int min, int max) { return m_216332_(min, max); }

    default int m_216339_(int min, int max) { return min + m_188503_(max - min + 1); }

    final class Impl implements RandomSource {
        private final Random random;

        Impl(Random random) { this.random = random; }

        @Override public void m_188584_(long seed) { random.setSeed(seed); }
        @Override public int m_188502_() { return random.nextInt(); }
        @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        @Override public long m_188505_() { return random.nextLong(); }
        @Override public boolean m_188499_() { return random.nextBoolean(); }
        @Override public float m_188501_() { return random.nextFloat(); }
        @Override public double m_188500_() { return random.nextDouble(); }
        @Override public double m_188583_() { return random.nextGaussian(); }
    }
}
