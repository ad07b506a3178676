/*
 * Defines a water creature implementing NeutralMob: the two anger fields are read and written only
 * through the interface methods, the anger time is drawn from ANGER_RANGE, and m_21666_ runs on
 * every server-side m_8107_. It moves with the same smooth swimming setup as Dugong, attacks in
 * melee, retaliates through HurtByTargetGoal and targets Drowned. Anger data is written after the
 * superclass save data and read back after the superclass load, and animation is chosen from
 * m_20072_ alone.
 */
package renvira.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Dunkleosteus extends WaterAnimal implements NeutralMob, IAnimatable {
    /**
     * Static bounds 20 and 39 handed to TimeUtil.m_145020_; sampled only in m_6825_.
     */
    private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);

    /**
     * Zero until m_7870_ sets it; m_6784_ reports it back unchanged.
     */
    private int angerTime;
    /**
     * Null until m_6925_ is called, and m_6925_ accepts null, so m_6120_ can return null.
     */
    private UUID angerTarget;
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Dunkleosteus(EntityType<? extends WaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same base as Dugong but with f_22279_ 1.3 and f_22281_ 5 instead of 1.08 and 1.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 1.3D)
                .m_22268_(Attributes.f_22281_, 5D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        // Sits above RandomSwimmingGoal at 4; speed modifier 1.0, and true keeps it following a
        // target it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9, 80));

        this.f_21345_.m_25352_(9, new AvoidEntityGoal(this, Guardian.class, 10.0F, 1.0D, 1.0D));
        // Retaliation has the top target priority, ahead of the Drowned search at 1.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        // mustSee is true and mustReach false, so only Drowned in sight are picked.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Drowned.class, true, false));
        // Clears the anger target without alerting others of the same type.
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // The ServerLevel cast is reached only when m_5776_ is false; the second argument to
        // m_21666_ is always true here.
        if (!this.f_19853_.m_5776_()) {
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

    @Override
    public boolean m_8023_() {
        // Always true, whatever the anger state or surroundings.
        return true;
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        return new WaterBoundPathNavigation(this, pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return pSize.f_20378_ * 0.485F;
    }

    @Override
    public AABB m_6921_() {
        return super.m_6921_().m_82377_(0.5D, 0.25D, 0.5D);
    }

    public void m_6825_() {
        // Draws once from ANGER_RANGE with f_19796_ and stores the result through m_7870_.
        this.m_7870_(ANGER_RANGE.m_214085_(this.f_19796_));
    }

    public void m_7870_(int pTime) {
        this.angerTime = pTime;
    }

    public int m_6784_() {
        return this.angerTime;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.angerTarget = pTarget;
    }

    public UUID m_6120_() {
        return this.angerTarget;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Anger data is read after the superclass fields, matching the write order in m_7380_;
        // m_147285_ also receives f_19853_.
        this.m_147285_(this.f_19853_, pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Anger data is appended after the superclass save data.
        this.m_21678_(pCompound);
    }

    private PlayState handleAnimation(AnimationEvent<Dunkleosteus> event) {
        // Same rule as Dugong: swim while m_20072_ holds, dry-out otherwise, regardless of attack
        // or anger.
        if (this.m_20072_()) {
            event.getController().setAnimation(ANIM_SWIM);
        } else {
            event.getController().setAnimation(ANIM_IDLE_DRY);
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData pData) {
        pData.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.instanceCache;
    }
}
