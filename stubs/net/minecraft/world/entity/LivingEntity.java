// Stand-in for Minecraft 1.19.2: a living entity: attributes, health, effects, hurt, travel.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private LivingEntity lastHurtByMob;
    protected int f_20919_;
    public float f_20885_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.m_22297_(type);
        if (attributes == null) throw new IllegalStateException("No attributes for " + type);
        health = m_21233_();
    }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public boolean m_6084_() { return health > 0; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21216_() { return f_20919_; }
    /**
     * Replaces any existing instance of the effect; Minecraft merges, keeping the stronger or
     * longer one.
     */
    public boolean m_7292_(MobEffectInstance e) { effects.put(e.m_19544_(), e); return true; }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
    public boolean m_6040_() { return false; }
    protected boolean m_6129_() { return true; }
    protected float m_6108_() { return 0.8F; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    public void m_7378_(CompoundTag tag) { health = tag.m_128457_("Health"); }
    protected void m_6140_() {}

    /**
     * No invulnerability window, armour or knockback here, unlike Minecraft's hurt.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.m_5776_() || !m_6084_()) return false;
        f_20919_ = 0;
        if (source.m_7639_() instanceof LivingEntity e) lastHurtByMob = e;
        m_21153_(health - amount);
        m_5496_(m_6084_() ? m_7975_(source) : m_5592_(), m_6121_(), m_6100_());
        return true;
    }

    public void m_8119_() {
        effects.values().removeIf(e -> !e.countDown());
        m_8107_();
    }

    public void m_8107_() {
        f_20919_++;
        if (!f_19853_.m_5776_()) m_6140_();
        m_7023_(Vec3.f_82478_);
    }

    public void m_7023_(Vec3 input) {
        boolean water = m_20069_() && m_6129_();
        if (!water && !m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.08D, 0));
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 m = m_20184_();
        double f = water ? m_6108_() : m_20096_() ? 0.546D : 0.91D;
        m_20334_(m.f_82479_ * f, m.f_82480_ * (water ? f : 0.98D), m.f_82481_ * f);
    }
}
