/*
 * Defines a neutral mob that moves on land and in water, animated through GeckoLib. Spawning needs
 * both the Animal rule and isShallowWater. m_5610_ gives a fixed 8 to positions whose lower block
 * has a WATER or WATER_BORDER path type or is Blocks.f_50440_, and to positions that pass
 * isShallowWater. Each tick, updateFluidOnBody refreshes isBodyInWater, which handleAnimation
 * reads to choose swim over walk or idle. Wandering is split between a stroll goal and a swim goal
 * gated on opposite m_20069_ results, while the NeutralMob and tag overrides hold and save anger
 * as in Prognathodon.
 */
package renvira.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;

import renvira.PPRegistry;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Spinosaurus extends PathfinderMob implements NeutralMob, IAnimatable {
    private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);
    private int angerTime;
    private UUID angerTarget;
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_IDLE = new AnimationBuilder().addAnimation("idle");
    protected static final AnimationBuilder ANIM_WALK = new AnimationBuilder().addAnimation("walk");
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    /**
     * Set only by updateFluidOnBody once per m_8119_ and read by handleAnimation; it is false
     * until the first update.
     */
    protected boolean isBodyInWater;

    public Spinosaurus(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // Uses larger arguments than the two swimmers' move controls: 30, 20, 0.2 and 0.8.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 20, 0.2F, 0.8F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
        // Both WATER and WATER_BORDER receive 0 through m_21441_, set once at construction.
        this.m_21441_(BlockPathTypes.WATER,0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER,0F);
    }

    /**
     * Besides 30.0, 0.15 and 8.0 for the three Attributes, this adds 0.8 to Forge's
     * STEP_HEIGHT_ADDITION, read through .get(), so that entry must be registered before this
     * runs.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(ForgeMod.STEP_HEIGHT_ADDITION.get(), 0.8);
    }

    public static boolean checkSpinosaurusSpawnRules(EntityType<? extends PathfinderMob> entity, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // Both checks must pass, and the && skips isShallowWater when the Animal rule fails. The
        // raw EntityType cast lets the PathfinderMob type reach Animal.m_217057_.
        return Animal.m_217057_((EntityType) entity, pLevel, pSpawnType, pPos, pRandom) && isShallowWater(pLevel, pPos);
    }

    /**
     * Runs three tests in order, returning false at the first failure: m_46801_ at pPos, m_60795_
     * on the state at pPos.m_7494_(), and m_60804_ on the state at pPos.m_7495_(). It is also
     * called by m_5610_.
     */
    static boolean isShallowWater(LevelReader level, BlockPos pPos) {
        if (!level.m_46801_(pPos)) {
            return false;
        } else if (!level.m_8055_(pPos.m_7494_()).m_60795_()) {
            return false;
        } else {
            BlockPos blockpos = pPos.m_7495_();
            return level.m_8055_(blockpos).m_60804_(level, blockpos);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // MeleeAttackGoal at priority 1 with speed modifier 1.5. The false argument means it does
        // not keep chasing a target it cannot see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5D, false));
        // Both wander goals share priority 3 with interval 10. This stroll goal may start only
        // when its mob's m_20069_ is false, and that test runs before super.m_8036_().
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.00D, 10){
            public boolean m_8036_() {
                return !this.f_25725_.m_20069_() && super.m_8036_();
            }
        });
        // Swims at speed 2.5 only when super.m_8036_() passes and Spinosaurus.this.m_20069_() is
        // true. The outer instance must be named because this refers to the goal here.
        this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 2.5D, 10){
            public boolean m_8036_() {
                return super.m_8036_() && Spinosaurus.this.m_20069_();
            }
        });
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        // HurtByTargetGoal is at 0 and Drowned at 1. ResetUniversalAngerTargetGoal sits at 7 here,
        // rather than 3 as in Prognathodon.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Drowned.class, true, false));
        this.f_21346_.m_25352_(7, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The cast to ServerLevel is reached only after m_5776_ on f_19853_ returns false, since
        // m_21666_ needs that type.
        if (!this.f_19853_.m_5776_()){
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }
    }

    @Override
    public void m_8119_() { //tick
        super.m_8119_();
        // Runs after super.m_8119_(), so the body check uses the position as it stands after the
        // superclass tick.
        this.updateFluidOnBody();

    }

    public boolean m_6040_() {
        return true;
    }

    public boolean m_8023_() {
        return true;
    }



    /**
     * Not an override; m_6037_ routes here, so changing the navigation means editing this method.
     */
    protected AmphibiousPathNavigation createNavigation(Level level) {
        return new AmphibiousPathNavigation(this, level);
    }

    /**
     * Looks at the block below pPos. A WATER_BORDER or WATER path type from Forge's
     * getBlockPathType, a state matching Blocks.f_50440_, or isShallowWater at pPos itself each
     * return a fixed 8. isShallowWater is reached only when the earlier tests fail, and anything
     * else falls back to the superclass value.
     */
    public float m_5610_(BlockPos pPos, LevelReader pLevel) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState state = pLevel.m_8055_(blockpos);
        BlockPathTypes blockpathtypes = state.getBlockPathType(pLevel,blockpos,this);
        if(   blockpathtypes == BlockPathTypes.WATER_BORDER
                || blockpathtypes == BlockPathTypes.WATER
                || state.m_60713_(Blocks.f_50440_)
                || isShallowWater(pLevel,pPos)){
            return 8F;
        }else {
            return super.m_5610_(pPos, pLevel);
        }
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // With f_20378_ at 2.0 this returns 1.9, a higher fraction than either swimmer uses.
        return dimensions.f_20378_ * 0.95F;
    }

    /**
     * Returns a fixed 1.1 whatever the pose or size.
     */
    public double m_20204_() {
        return 1.1D;
    }

    protected boolean m_6129_() {
        // True whenever the fluid type at eye level is not air, using Forge's getEyeInFluidType,
        // so any fluid counts, not only water.
        return !this.getEyeInFluidType().isAir();
    }

    protected float m_6108_() {
        return super.m_6108_();
    }

    public AABB m_6921_() {
        // Passes 0.5, 0 and 0.5 to m_82377_, leaving the y argument at zero.
        return super.m_6921_().m_82377_(0.5, 0D, 0.5D);
    }

    private void updateFluidOnBody() {
        // The sample height is half the pose height above the feet. Example: feet at 62.0 with
        // height 2 sample y 63.0. If the fluid in block 63 reports
        // height 0.5, its surface at 63.5 is above the sample, so the body counts as in water.
        double bodyY = this.m_20186_() + this.m_6972_(this.m_20089_()).f_20378_ * 0.5D;
        // BlockPos built from doubles rounds down, so a bodyY of 63.0 samples block 63 while 62.99
        // samples block 62.
        BlockPos blockpos = new BlockPos(this.m_20185_(), bodyY, this.m_20189_());
        FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
        // Adds m_76155_ for that block to the block's y; in the example above, 63 plus 0.5 gives
        // 63.5.
        double fluidHeight = blockpos.m_123342_() + fluidstate.m_76155_(this.f_19853_, blockpos);
        // Both conditions must hold. An empty fluid state makes the flag false even when the
        // height test passes, and a surface exactly at bodyY does not count.
        this.isBodyInWater = !fluidstate.m_76178_() && fluidHeight > bodyY;
    }

    @Override
    public void m_6825_() {
        // Draws an anger value from ANGER_RANGE via f_19796_ and stores it through m_7870_, the
        // same way Prognathodon does.
        this.m_7870_(ANGER_RANGE.m_214085_(this.f_19796_));
    }

    @Override
    public void m_7870_(int time) {
        this.angerTime = time;
    }

    @Override
    public int m_6784_() {
        return this.angerTime;
    }

    @Override
    public void m_6925_(@Nullable UUID target) {
        this.angerTarget = target;
    }

    @Override
    public @Nullable UUID m_6120_() {
        return this.angerTarget;
    }

    @Override
    public int m_8100_() {
        // Returns a fixed 160, the same figure as Shonisaurus.
        return 160;
    }

    @Override
    protected float m_6121_() {
        // Returns a constant 0.9 instead of scaling the superclass value, so being in water makes
        // no difference here.
        return 0.9F;
    }

    @Override
    protected SoundEvent m_7515_() {
        // Each sound getter fetches its registered entry with .get() on every call.
        return PPRegistry.SoundReg.SPINOSAURUS_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return PPRegistry.SoundReg.SPINOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return PPRegistry.SoundReg.SPINOSAURUS_DEATH.get();
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Superclass tag data is read before m_147285_ gets the same tag and f_19853_.
        this.m_147285_(this.f_19853_,tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Same order on write: superclass first, then m_21678_.
        this.m_21678_(tag);
    }

    private PlayState handleAnimation(final AnimationEvent<Spinosaurus> event) {
        // Compares the m_165925_ value of the movement vector with a threshold of 1.5000003E-7:
        // 2.0E-7 counts as walking and 1.0E-7 as idle.
        boolean isWalking = this.m_20184_().m_165925_() > 1.5000003E-7F;
        // isBodyInWater is checked first, so swim plays in water whether or not the entity is
        // moving. Its value comes from the latest m_8119_.
        if (this.isBodyInWater) {
            event.getController().setAnimation(ANIM_SWIM);
        } else if(isWalking){
            event.getController().setAnimation(ANIM_WALK);
        } else{
            event.getController().setAnimation(ANIM_IDLE);
        }

        // Replaces the controller's 2-tick transition with 6 ticks on each call.
        event.getController().transitionLengthTicks = 6;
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

    protected PathNavigation m_6037_(Level level) {
        // Returns createNavigation, so the navigation is always an AmphibiousPathNavigation.
        return createNavigation(level);
    }
}
