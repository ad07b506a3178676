// Stand-in for Minecraft 1.19.2: a mob: goals, controls, navigation, target.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final Map<BlockPathTypes, Float> malus = new EnumMap<>(BlockPathTypes.class);
    protected LookControl f_21365_ = new LookControl(this);
    protected MoveControl f_21342_ = new MoveControl(this);
    protected PathNavigation f_21344_;
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21344_ = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }

    /**
     * Omits armour, armour toughness and attack knockback, which Minecraft's mob attributes
     * include.
     */
    public static AttributeSupplier.Builder m_21552_() {
        AttributeSupplier.Builder b = new AttributeSupplier.Builder();
        for (Attribute a : new Attribute[]{Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_}) b.m_22268_(a, a.m_22082_());
        return b.m_22268_(Attributes.f_22277_, 16);
    }

    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }
    public LookControl m_21563_() { return f_21365_; }
    public MoveControl m_21566_() { return f_21342_; }
    public PathNavigation m_21573_() { return f_21344_; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity t) { target = t; }
    public void m_21441_(BlockPathTypes type, float m) { malus.put(type, m); }
    public int m_21529_() { return 10; }
    public int m_8085_() { return 75; }
    public int m_8132_() { return 40; }
    public int m_8100_() { return 80; }
    public boolean m_8023_() { return false; }
    protected SoundEvent m_7515_() { return null; }
    public boolean m_7327_(Entity e) { return e.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_)); }

    public void m_8119_() {
        super.m_8119_();
        // Plays exactly every m_8100_ ticks; Minecraft rolls a random chance each tick instead.
        if (!f_19853_.m_5776_() && m_6084_() && ++ambientSoundTime >= m_8100_()) {
            ambientSoundTime = 0;
            m_5496_(m_7515_(), m_6121_(), m_6100_());
        }
    }

    protected void m_6140_() {
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
    }
}
