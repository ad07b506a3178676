/*
 * Defines a neutral water mob that swims with smooth controls, wanders, avoids Guardians and
 * fights back when hurt. NeutralMob is backed by two fields, a remaining anger time and a target
 * UUID, which only the getter and setter overrides below read and write. m_8107_ calls m_21666_ on
 * the server side each time it runs, and the save and load overrides pass the same compound on to
 * m_21678_ and m_147285_ after the parent. A single GeckoLib controller always plays the swim
 * loop.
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
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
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

public class Orthacanthus extends WaterAnimal implements NeutralMob, IAnimatable {

    /**
     * One range shared by all instances; each call to m_6825_ draws a new value from it with the
     * entity's f_19796_, so each bout gets its own length.
     */
    private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);
    private int angerTime;
    /**
     * Null until m_6925_ stores a target; m_6925_ also accepts null, so callers of m_6120_ must
     * handle a null result.
     */
    private UUID angerTarget;

    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");

    public Orthacanthus(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);

        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 6D).m_22268_(Attributes.f_22279_, 1.3D).m_22268_(Attributes.f_22281_, 1.0D);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
    }

    @Override
    protected void m_8099_()
    {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        // Priority 2 puts attacking ahead of wandering at 4 and Guardian avoidance at 9; the true
        // flag keeps the chase going even when the target is out of sight.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0d, true));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9d, 80));
        this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, Guardian.class, 10.0F, 1.0D, 1.0D));
        // Target goals go into f_21346_, apart from the movement goals above: retaliating against
        // an attacker at 0 comes before ResetUniversalAngerTargetGoal at 3.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    public void m_8107_()
    {
        super.m_8107_();
        // The ServerLevel cast is only reached when m_5776_ returns false, so this check must stay
        // in front of it.
        if (!this.f_19853_.m_5776_())
        {
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
    }

    @Override
    public boolean m_8023_()
    {
        return true;
    }

    protected PathNavigation m_6037_(Level world)
    {
        return new WaterBoundPathNavigation(this, world);
    }

    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
    {
        return sizeIn.f_20378_ * 0.485F;
    }

    @Override
    public AABB m_6921_()
    {
        // Builds on the parent's box through m_82377_, passing 0.5 for both horizontal axes and
        // 0.25 for the vertical one.
        return super.m_6921_().m_82377_(0.5, 0.25, 0.5);
    }

    @Override
    public void m_6825_() {
        // Goes through m_7870_ rather than writing angerTime directly, so sampled values take the
        // same path as any other set.
        this.m_7870_(ANGER_RANGE.m_214085_(this.f_19796_));
    }

    @Override
    public void m_7870_(int pTime) {
        this.angerTime = pTime;
    }

    @Override
    public int m_6784_() {
        return this.angerTime;
    }

    @Override
    public void m_6925_(@Nullable UUID pTarget) {
        this.angerTarget = pTarget;
    }

    @Override
    public UUID m_6120_() {
        return this.angerTarget;
    }

    @Override
    public void m_7380_(CompoundTag compound)
    {
        super.m_7380_(compound);
        // Runs after the parent write so both sets of data land in one compound; m_7378_ follows
        // the same order on load.
        this.m_21678_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound)
    {
        super.m_7378_(compound);
        this.m_147285_(this.f_19853_, compound);
    }

    private PlayState handleAnimation(AnimationEvent<Orthacanthus> event)
    {
        // No m_20072_ branch here, unlike the other swimmers: the swim loop plays both in and out
        // of water.
        event.getController().setAnimation(ANIM_SWIM);
        return PlayState.CONTINUE;
    }
    @Override
    public void registerControllers(AnimationData data)
    {
        data.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }
    @Override
    public AnimationFactory getFactory()
    {
        return this.instanceCache;
    }

}
