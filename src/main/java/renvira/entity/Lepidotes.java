/*
 * Defines a water mob that swims with smooth movement and look controls, keeps to water-bound
 * paths, wanders on its own and steers away from Guardians. The constructor swaps in the swim
 * controls, the static builder supplies its base attribute values, and the m_8099_ override adds
 * its goals. GeckoLib drives its model through one controller whose predicate picks a swim or
 * dry-out loop from m_20072_ on each call.
 */
package renvira.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Lepidotes extends WaterAnimal implements IAnimatable {
    /**
     * Per-instance GeckoLib factory, built with this entity and handed back unchanged by
     * getFactory.
     */
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Lepidotes(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);

        // Assigned after super, so the smooth swim controls replace whatever the parent
        // constructor placed in f_21342_ and f_21365_.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Each m_22268_ call sets one attribute on the builder from Mob.m_21552_; the builder is
        // returned unbuilt so the caller completes it.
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

        // Lower numbers win when goals compete: TryFindWaterGoal at 0 outranks wandering at 4 and
        // avoiding Guardians at 9.
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9d, 80));
        this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, Guardian.class, 10.0F, 1.0D, 1.0D));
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
        return new WaterBoundPathNavigation(this, world);
    }

    /**
     * Scales f_20378_ of the given dimensions by 0.485 and ignores the pose, so a value of 2.0
     * yields 0.97.
     */
    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
    {
        return sizeIn.f_20378_ * 0.485F;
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

    /**
     * Used as the predicate of the controller registered below; m_20072_ true picks the swim loop,
     * false picks dry-out, and returning CONTINUE keeps the chosen loop playing.
     */
    private PlayState handleAnimation(AnimationEvent<Lepidotes> event)
    {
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
        // The 2 is the transition length in ticks GeckoLib uses when the predicate switches
        // animations.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }
    @Override
    public AnimationFactory getFactory()
    {
        return this.instanceCache;
    }
}
