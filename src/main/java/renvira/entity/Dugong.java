/*
 * Defines a water creature built from stock parts: smooth swimming move and look controls, a plain
 * WaterBoundPathNavigation and four library goals, with no state or save data of its own. Its
 * GeckoLib controller plays swim while m_20072_ holds and dry-out otherwise, so unlike Cuttlefish
 * the choice ignores motion entirely.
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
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

public class Dugong extends WaterAnimal implements IAnimatable {
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Dugong(EntityType<? extends WaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Turn limits 30 and 10, in-water speed modifier 0.02 and out-of-water modifier 0.1;
        // Dunkleosteus uses the same settings.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        // Keeps head turning within 15 of centre.
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    /**
     * Three attribute values on the base Mob.m_21552_() builder; unlike Cuttlefish there is no
     * f_22278_ entry.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 1.08D)
                .m_22268_(Attributes.f_22281_, 1D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        // Speed modifier 0.9 with an interval of 80 between wanders.
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9, 80));
        // Looks at players within 6 at priority 7.
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6f));
        // Keeps away from any Guardian within 10, with walk and sprint modifiers both 1.0.
        this.f_21345_.m_25352_(9, new AvoidEntityGoal(this, Guardian.class, 10.0F, 1.0D, 1.0D));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        return new WaterBoundPathNavigation(this, pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Eye height is 0.485 of pSize.f_20378_, so 1.0 gives 0.485.
        return pSize.f_20378_ * 0.485F;
    }

    @Override
    public AABB m_6921_() {
        // The superclass box is grown through m_82377_ by 0.5 on x and z and 0.25 on y.
        return super.m_6921_().m_82377_(0.5D, 0.25D, 0.5D);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    private PlayState handleAnimation(AnimationEvent<Dugong> event) {
        // Depends only on m_20072_, so a motionless Dugong in that state still plays swim.
        if (this.m_20072_()) {
            event.getController().setAnimation(ANIM_SWIM);
        } else {
            event.getController().setAnimation(ANIM_IDLE_DRY);
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData pData) {
        // Single controller named "controller" with a 2-tick transition.
        pData.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.instanceCache;
    }
}
