/*
 * Defines a passive water creature animated through GeckoLib, with no target goals: its goals seek
 * water, swim at random and look at players. Each tick while m_20069_ holds, it checks the block
 * at its top and pulls its y motion down when that block's fluid is outside the FluidTags.f_13131_
 * tag. m_20072_ drives two things together: the factor applied to the superclass value in m_6121_,
 * and the choice between the swim and dry-out animations. The sound overrides hand back entries
 * registered in PPRegistry.
 */
package renvira.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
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
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

import renvira.PPRegistry;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Shonisaurus extends WaterAnimal implements IAnimatable {
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Shonisaurus(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
        // These are the same move and look control arguments as Prognathodon's; the speed
        // differences come from attributes and goal modifiers instead.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    /**
     * Sets 80.0, 1.4 and 9.0 for the three Attributes; only the second differs from Prognathodon.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0D)
                .m_22268_(Attributes.f_22279_, 1.4D)
                .m_22268_(Attributes.f_22281_, 9.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Only three goals and no target goals, so nothing here makes it pick a target.
        // RandomSwimmingGoal runs at speed 0.5 with interval 80.
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.5D, 80));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // The downward push applies only while m_20069_ holds, and the check runs after the
        // superclass tick.
        if (this.m_20069_()) {
            // The sample point is the entity position raised by m_20206_. BlockPos rounds each
            // coordinate down to the containing block.
            BlockPos pos = new BlockPos(this.m_20182_().m_82520_(0.0D,this.m_20206_(),0.0D));
            // When that block's fluid lacks the FluidTags.f_13131_ tag, 0.04 comes off the y
            // component each tick: a y of 0.1 becomes 0.06, and over five ticks the total taken
            // off is 0.2.
            if (!this.f_19853_.m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
                m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
            }
        }
    }

    @Override
    public boolean m_8023_() {
        return true;
    }


    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level) {
            @Override
            public boolean m_6342_(BlockPos pos) {
                // This is the same extra condition as Prognathodon's navigation: m_46801_ must
                // hold at pos.m_7494_() before the superclass check is consulted.
                return this.f_26495_.m_46801_(pos.m_7494_()) && super.m_6342_(pos);
            }
        };
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // With f_20378_ at 2.0 this returns 1.1.
        return dimensions.f_20378_ * 0.55F;
    }

    public AABB m_6921_() {
        // Passes 4, 0.5 and 4 to m_82377_ on the superclass box, far larger than Prognathodon's
        // figures.
        return super.m_6921_().m_82377_(4d, 0.5d, 4d);
    }

    @Override
    public int m_8100_() {
        // Returns a fixed 160 instead of the superclass value.
        return 160;
    }

    @Override
    protected float m_6121_() {
        // Starts at 0.32 and switches to 0.5 when m_20072_ holds. The superclass value is then
        // scaled, so 1.0 becomes 0.32 or 0.5.
        float factor = 0.32F;
        if(this.m_20072_()){
            factor = 0.5F;
        }
        return super.m_6121_()*factor;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Each call goes through .get() on the registered entry in PPRegistry.SoundReg.
        return PPRegistry.SoundReg.SHONISAURUS_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return PPRegistry.SoundReg.SHONISAURUS_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return PPRegistry.SoundReg.SHONISAURUS_DEATH.get();
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // No data of its own is read or written; both tag overrides only defer to the superclass.
        super.m_7378_(tag);

    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

    }

    private PlayState handleAnimation(final AnimationEvent<Shonisaurus> event) {
        // Uses the same m_20072_ test as m_6121_: true plays swim and false plays dry-out. This
        // predicate leaves the transition at the 2 ticks given to the controller.
        if (this.m_20072_()) {
            event.getController().setAnimation(ANIM_SWIM);
        } else {
            event.getController().setAnimation(ANIM_IDLE_DRY);
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory() {
        return instanceCache;
    }
}
