/*
 * Defines a larger passive water mob with its own ambient, hurt and death sounds, which wanders,
 * looks at nearby players and runs a BreachGoal. Its water-bound navigator is tuned so paths can
 * reach the surface. Sound volume is scaled by a smaller factor when m_20072_ is false, and the
 * GeckoLib predicate switches between swim and dry-out loops on the same check.
 */
package renvira.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.SwimNodeEvaluator;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

import renvira.PPRegistry;
import renvira.entity.goal.BreachGoal;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Plesiosaurus extends WaterAnimal implements IAnimatable {
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Plesiosaurus(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);

        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Same builder chain as Lepidotes and Orthacanthus, with 20 and 5.0 as the first and third
        // values instead of 6 and 1.0.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20D).m_22268_(Attributes.f_22279_, 1.3D).m_22268_(Attributes.f_22281_, 5.0D);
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
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9d, 80));
        // LookAtPlayerGoal and BreachGoal share priority 5, so neither outranks the other, and
        // both yield to wandering at 4 when they compete.
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new BreachGoal(this, 10));
    }

    @Override
    public void m_8107_()
    {
        super.m_8107_();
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
        // The evaluator cast below holds because WaterBoundPathNavigation creates a
        // SwimNodeEvaluator; swapping the navigation type would throw ClassCastException.
        WaterBoundPathNavigation nav = new WaterBoundPathNavigation(this, world);
        // allow the path to break the water surface
        nav.f_26592_ = true;
        ((SwimNodeEvaluator) nav.m_26575_()).f_77455_ = true;

        return nav;
    }

    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
    {
        return sizeIn.f_20378_ * 0.485F;
    }

    @Override
    public AABB m_6921_()
    {
        // Wider than Orthacanthus: 1.25 for each horizontal axis and 0.25 vertically, passed to
        // m_82377_ on the parent's box.
        return super.m_6921_().m_82377_(1.25, 0.25, 1.25);
    }

    @Override
    public int m_8100_() {
        // Fixed at 160 whatever the entity's state.
        return 160;
    }

    @Override
    protected float m_6121_() {
        // If the parent returns 1.0, this gives 0.5 when m_20072_ is true and 0.32 otherwise, so
        // the value is always scaled down.
        float factor = this.m_20072_() ? 0.5F : 0.32F;
        return super.m_6121_() * factor;
    }

    // Sounds:

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Looked up through get() on each call rather than kept in a field.
        return PPRegistry.SoundReg.PLESIOSAURUS_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // The damage source is ignored, so every hit plays the same sound.
        return PPRegistry.SoundReg.PLESIOSAURUS_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return PPRegistry.SoundReg.PLESIOSAURUS_DEATH.get();
    }

    @Override
    public void m_7380_(CompoundTag compound)
    {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound)
    {
        super.m_7378_(compound);
    }

    private PlayState handleAnimation(AnimationEvent<Plesiosaurus> event)
    {
        // Shares the m_20072_ test with m_6121_, so the dry-out loop and the lower volume factor
        // always apply together.
        if (this.m_20072_())
        {
            event.getController().setAnimation(ANIM_SWIM);
        }
        else
        {
            event.getController().setAnimation(ANIM_IDLE_DRY);
        }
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
