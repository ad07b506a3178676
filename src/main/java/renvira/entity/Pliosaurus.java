/*
 * Defines a large neutral water mob that hunts Drowned, retaliates when hurt, wanders and watches
 * players, with its own sounds. Anger lives in two fields read and written only through the
 * NeutralMob overrides, m_21666_ is called on the server side of m_8107_, and m_21678_ and
 * m_147285_ carry the compound after the parent's data on save and load. Movement uses smooth swim
 * controls and a plain water-bound navigator, while sound volume and the GeckoLib animation both
 * switch on m_20072_.
 */
package renvira.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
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

public class Pliosaurus extends WaterAnimal implements IAnimatable, NeutralMob
{
    /**
     * One range shared by all instances; each call to m_6825_ draws a new value from it.
     */
    private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);
    private int angerTime;
    private UUID angerTarget;

    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

    public Pliosaurus(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);

        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Highest values of the four swimmers: 80, 1.4 and 9.0 against the 6, 1.3 and 1.0 used by
        // Lepidotes and Orthacanthus.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 80D).m_22268_(Attributes.f_22279_, 1.4D).m_22268_(Attributes.f_22281_, 9.0D);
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
        // The false flag turns off following a target out of sight, which Orthacanthus enables
        // with true; priority 1 still puts the attack ahead of wandering at 4 and player watching
        // at 7.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0d, false));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9d, 80));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        // Drowned are picked as targets at 1, behind retaliation at 0; the true and false flags
        // ask for line of sight but not a reachable path.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Drowned.class, true, false));
        // Placed at 7 rather than 3 as in Orthacanthus, behind both targeting goals.
        this.f_21346_.m_25352_(7, new ResetUniversalAngerTargetGoal<>(this, false));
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
        // Passes 1.0 for the horizontal axes and 0.5 vertically to m_82377_ on the parent's box,
        // twice Orthacanthus's vertical value.
        return super.m_6921_().m_82377_(1.0, 0.5, 1.0);
    }

    @Override
    public void m_6825_() {
        // Sets through m_7870_, so angerTime changes only via that setter.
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
        // Accepts null, which m_6120_ then returns unchanged.
        this.angerTarget = pTarget;
    }

    @Override
    public UUID m_6120_() {
        return this.angerTarget;
    }

    @Override
    public int m_8100_() {
        return 160;
    }

    @Override
    protected float m_6121_() {
        // With a parent value of 1.0 this yields 0.5 when m_20072_ is true and 0.32 when false.
        float factor = this.m_20072_() ? 0.5F : 0.32F;
        return super.m_6121_() * factor;
    }

    // Sounds:

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return PPRegistry.SoundReg.PLIOSAURUS_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return PPRegistry.SoundReg.PLIOSAURUS_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return PPRegistry.SoundReg.PLIOSAURUS_DEATH.get();
    }

    @Override
    public void m_7380_(CompoundTag compound)
    {
        super.m_7380_(compound);
        // Written after the parent so anger data shares the compound; m_7378_ reads in the same
        // order, passing f_19853_ along.
        this.m_21678_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound)
    {
        super.m_7378_(compound);
        this.m_147285_(this.f_19853_, compound);
    }

    private PlayState handleAnimation(AnimationEvent<Pliosaurus> event)
    {
        // Same m_20072_ test as m_6121_, so the dry-out loop plays whenever the reduced volume
        // factor applies.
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
