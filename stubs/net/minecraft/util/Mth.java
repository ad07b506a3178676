// Stand-in for Minecraft 1.19.2: math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin and Math.cos here, unlike Minecraft's lookup-table approximation.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static float m_14036_(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
    public static float m_14177_(float deg) { float d = deg % 360.0F; return d >= 180.0F ? d - 360.0F : d < -180.0F ? d + 360.0F : d; }
    public static float m_14201_(float from, float to, float maxDelta) { return from + m_14036_(m_14177_(to - from), -maxDelta, maxDelta); }
}
