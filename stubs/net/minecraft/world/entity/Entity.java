// Stand-in for Minecraft 1.19.2: an entity: position, motion, rotation, level, random.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
    private static int counter;
    private final int id = ++counter;
    /**
     * Derived from the counter id here, not random as in Minecraft.
     */
    private final UUID uuid = new UUID(0L, id);
    private final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216335_(id);
    private EntityDimensions dimensions;
    private float eyeHeight, xRot, yRot;
    private Vec3 pos = new Vec3(0, 0, 0), motion = pos;
    private boolean onGround, noGravity;
    private static final String[] KEYS = {"X", "Y", "Z", "MX", "MY", "MZ"};

    public Entity(EntityType<?> type, Level level) { this.type = type; f_19853_ = level; m_6210_(); m_8097_(); }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public void m_8119_() {}
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return f_19796_; }
    public Pose m_20089_() { return Pose.STANDING; }
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }
    public void m_6210_() { dimensions = m_6972_(m_20089_()); eyeHeight = m_6431_(m_20089_(), dimensions); }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    public double m_20204_() { return 0.4D; }
    public double m_20185_() { return pos.f_82479_; }
    public double m_20186_() { return pos.f_82480_; }
    public double m_20189_() { return pos.f_82481_; }
    public Vec3 m_20182_() { return pos; }
    public BlockPos m_20183_() { return new BlockPos(pos); }
    public Vec3 m_146892_() { return pos.m_82520_(0, eyeHeight, 0); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public float m_146909_() { return xRot; }
    public void m_146926_(float r) { xRot = r; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float r) { yRot = r; }
    public Direction m_6374_() { return Direction.m_122364_(yRot); }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean b) { onGround = b; }
    public boolean m_20068_() { return noGravity; }
    public boolean m_6084_() { return true; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_20069_() { return isWater(pos); }
    public boolean m_20072_() { return m_20069_(); }
    public FluidType getEyeInFluidType() { return isWater(m_146892_()) ? FluidType.WATER : FluidType.AIR; }
    private boolean isWater(Vec3 at) { return f_19853_.m_6425_(new BlockPos(at)).m_205070_(FluidTags.f_13131_); }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { if (sound != null) { f_19853_.playedSounds.add(sound); f_19853_.soundVolumes.add(volume); } }
    public AABB m_6921_() { return m_20191_(); }
    public double m_20280_(Entity e) { return m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }

    public AABB m_20191_() {
        double w = m_20205_() / 2, x = m_20185_(), y = m_20186_(), z = m_20189_();
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public double m_20275_(double x, double y, double z) {
        double a = x - m_20185_(), b = y - m_20186_(), c = z - m_20189_();
        return a * a + b * b + c * c;
    }

    /**
     * Unlike Minecraft's setPos, this also recomputes onGround from the block just below.
     */
    public void m_6034_(double x, double y, double z) {
        pos = new Vec3(x, y, z);
        onGround = !m_20069_() && !f_19853_.m_8055_(new BlockPos(x, y - 0.01D, z)).m_60795_();
    }

    /**
     * Tests only the block at the moved point, one axis at a time, rather than Minecraft's full
     * box collision.
     */
    public void m_6478_(MoverType type, Vec3 by) {
        double[] p = {m_20185_(), m_20186_(), m_20189_()}, d = {by.f_82479_, by.f_82480_, by.f_82481_}, m = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
        for (int i = 0; i < 3; i++) {
            double old = p[i];
            p[i] += d[i];
            if (d[i] != 0 && f_19853_.m_8055_(new BlockPos(p[0], p[1], p[2])).m_60767_().m_76334_()) {
                p[i] = i == 1 && d[i] < 0 ? Math.floor(p[i]) + 1 : old;
                m[i] = 0;
            }
        }
        m_6034_(p[0], p[1], p[2]);
        m_20334_(m[0], m[1], m[2]);
    }

    /**
     * Writes flat X/Y/Z/MX/MY/MZ keys, not Minecraft's Pos, Motion and Rotation lists or UUID.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        double[] v = {m_20185_(), m_20186_(), m_20189_(), motion.f_82479_, motion.f_82480_, motion.f_82481_};
        for (int i = 0; i < 6; i++) tag.m_128347_(KEYS[i], v[i]);
        tag.m_128350_("XRot", xRot);
        tag.m_128350_("YRot", yRot);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        double[] v = new double[6];
        for (int i = 0; i < 6; i++) v[i] = tag.m_128459_(KEYS[i]);
        m_6034_(v[0], v[1], v[2]);
        m_20334_(v[3], v[4], v[5]);
        xRot = tag.m_128457_("XRot");
        yRot = tag.m_128457_("YRot");
        m_7378_(tag);
    }
}
