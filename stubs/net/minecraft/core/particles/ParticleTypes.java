// Stand-in for Minecraft 1.19.2: the particle types the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123765_ = new SimpleParticleType();
    public static final SimpleParticleType f_123795_ = new SimpleParticleType();
}
