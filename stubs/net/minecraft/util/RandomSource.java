// Stand-in for Minecraft 1.19.2: a seeded random source over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216335_(long seed) { return new Seeded(seed); }
    int m_188503_(int bound);
    double m_188500_();
    float m_188501_();
    boolean m_188499_();
    default int m_216332_(int min, int max) { return min + m_188503_(max - min + 1); }

    final class Seeded implements RandomSource {
        private final Random random;

        Seeded(long seed) { random = new Random(seed); }
        @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        @Override public double m_188500_() { return random.nextDouble(); }
        @Override public float m_188501_() { return random.nextFloat(); }
        @Override public boolean m_188499_() { return random.nextBoolean(); }
    }
}
