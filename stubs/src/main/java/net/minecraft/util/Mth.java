// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;

    private Mth() {}

    /**
     * Uses exact Math.sin and Math.cos here, whereas the game reads sine from a precomputed table,
     * so its results differ slightly.
     */
    public static float m_14031_(float rad) { return (float) Math.sin(rad); }
    public static float sin(float rad) { return m_14031_(rad); }
    public static float m_14089_(float rad) { return (float) Math.cos(rad); }
    public static float cos(float rad) { return m_14089_(rad); }
    public static float m_14116_(float v) { return (float) Math.sqrt(v); }
    public static float sqrt(float v) { return m_14116_(v); }

    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static int floor(double v) { return m_14107_(v); }
    public static int m_14143_(float v) { return (int) Math.floor(v); }
    public static int floor(float v) { return m_14143_(v); }
    public static int m_14165_(double v) { return (int) Math.ceil(v); }
    public static int ceil(double v) { return m_14165_(v); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
    public static float lerp(float t, float a, float b) { return m_14179_(t, a, b); }
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
    public static double lerp(double t, double a, double b) { return m_14139_(t, a, b); }

    public static float m_14177_(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static float m_14189_(float t, float from, float to) { return from + t * m_14177_(to - from); }

    public static float m_14154_(float v) { return Math.abs(v); }
    public static float abs(float v) { return m_14154_(v); }
}
