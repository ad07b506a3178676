/*
 * A water-bound neutral animal with smooth swimming control that strikes back when hurt and keeps
 * away from Guardians, but has no goal that picks a target unprovoked. angerTime and angerTarget
 * hold its anger state. m_6825_ reseeds angerTime from ANGER_RANGE through m_7870_, and the
 * inherited calls in m_8107_, m_7378_ and m_7380_ handle the rest. One GeckoLib controller plays
 * "swim" while m_20072_() holds and "dry-out" otherwise.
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

public class Cladoselache extends WaterAnimal implements NeutralMob, IAnimatable
{
    /**
     * Static and shared. Each sample from it is a uniform integer within the range that TimeUtil
     * builds from 20 and 39.
     */
    private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);
    private int angerTime;
    private UUID angerTarget;

    /**
     * One factory per entity, so animation state is never shared between instances; getFactory
     * hands back this exact object.
     */
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Cladoselache(EntityType<? extends WaterAnimal> type, Level level)
    {
        super(type, level);
        // Turn caps of 30 and 10 per tick, speed factors of 0.02 in water and 0.1 out of it, and
        // gravity kept on.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        // Limits the look control to 15 degrees of Y rotation from the body's centre.
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    /**
     * Sets three Attributes entries to 6, 1.3 and 1 on the builder from Mob.m_21552_().
     */
    public static AttributeSupplier.Builder createAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0d)
                .m_22268_(Attributes.f_22279_, 1.3d)
                .m_22268_(Attributes.f_22281_, 1.0D);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
    }

    @Override
    protected void m_8099_()
    {
        // Lower priority numbers are checked first, so seeking water (0) beats attacking (2),
        // wandering (4) and keeping 10 blocks from Guardians (9). MeleeAttackGoal only acts once a
        // target exists, and without an attack-target goal that happens through retaliation alone.
        super.m_8099_();

        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0d, true));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9d, 80));
        this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, Guardian.class, 10.0f, 1.0d, 1.0d));
        // Retaliation at 0 is the only goal that chooses a target. The reset goal at 3 is told
        // with false not to alert others of the same type.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    public void m_8107_()
    {
        // The ServerLevel cast is reached only after m_5776_() on the level has returned false.
        // The call runs after super has finished.
        super.m_8107_();

        if (!this.f_19853_.m_5776_())
            this.m_21666_((ServerLevel) this.f_19853_, true);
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

    @Override
    protected PathNavigation m_6037_(Level level)
    {
        return new WaterBoundPathNavigation(this, level);
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions)
    {
        // 0.485 times f_20378_ of the dimensions, so a value of 1.0 gives 0.485.
        return dimensions.f_20378_ * 0.485f;
    }

    @Override
    public AABB m_6921_()
    {
        // Widens the box by 0.5 per horizontal side and 0.25 vertically, so a 1×1×1 box becomes
        // 2×1.5×2.
        return super.m_6921_().m_82377_(0.5d, 0.25d, 0.5d);
    }

    @Override
    public void m_6825_()
    {
        // Samples ANGER_RANGE with f_19796_ and stores the result through the setter below.
        this.m_7870_(Cladoselache.ANGER_RANGE.m_214085_(this.f_19796_));
    }

    @Override
    public void m_7870_(int angerTime)
    {
        this.angerTime = angerTime;
    }

    @Override
    public int m_6784_()
    {
        return this.angerTime;
    }

    /**
     * Accepts null, which clears the target; the getter returns null until a target is set.
     */
    @Override
    public void m_6925_(@Nullable UUID angerTarget)
    {
        this.angerTarget = angerTarget;
    }

    @Override
    public UUID m_6120_()
    {
        return this.angerTarget;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // super reads the tag first, then m_147285_ receives the level and the same tag. Keep this
        // in step with m_7380_ and its call to m_21678_.
        super.m_7378_(tag);
        this.m_147285_(this.f_19853_, tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        this.m_21678_(tag);
    }

    private PlayState handleAnimation(AnimationEvent<Cladoselache> event)
    {
        // Polled by the controller. The branch on m_20072_() switches between the two clips, and
        // CONTINUE keeps the chosen one playing instead of stopping.
        if (this.m_20072_())
            event.getController().setAnimation(ANIM_SWIM);
        else event.getController().setAnimation(ANIM_IDLE_DRY);

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data)
    {
        // Registers handleAnimation under the name "controller" with a 2-tick blend between clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 2, this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory()
    {
        return this.instanceCache;
    }
}
