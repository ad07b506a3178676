/*
 * Defines a neutral water creature animated through GeckoLib. The constructor swaps in smooth
 * swimming move and look controls, and createAttributes supplies three base attribute values.
 * Goals added in m_8099_ combine water seeking, melee attack, random swimming and looking at
 * players with target goals that answer being hurt, pick Drowned and reset anger. The NeutralMob
 * overrides keep anger time and target in two fields, which inherited helpers called from m_8107_
 * and the two tag overrides work from. The animation predicate reads the movement vector each
 * frame to choose between two swim animations.
 */
package renvira.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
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

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Prognathodon extends WaterAnimal implements NeutralMob, IAnimatable {
    /**
     * The bounds passed to m_145020_ are 20 and 39; m_6825_ draws from this range each time it
     * runs, so successive anger times can differ.
     */
    private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);
    /**
     * Anger state lives only in these two fields, written only through m_7870_ and m_6925_;
     * angerTarget stays null until something sets it.
     */
    private int angerTime;
    private UUID angerTarget;
    /**
     * One factory per instance, created with this and handed back by getFactory, so each entity
     * keeps its own animation state.
     */
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
    protected static final AnimationBuilder ANIM_SWIM_FAST = new AnimationBuilder().addAnimation("swim_fast");
    protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");
    public Prognathodon(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
        // Assigned after super(...) returns, overwriting whatever f_21342_ and f_21365_ held
        // before.
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
    }

    /**
     * Starts from Mob.m_21552_() and sets three Attributes values: 80.0, 1.7 and 9.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0D)
                .m_22268_(Attributes.f_22279_, 1.7D)
                .m_22268_(Attributes.f_22281_, 9.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers win when goals compete: TryFindWaterGoal at 0 outranks the melee attack at
        // 2, random swimming at 4 and player looking at 7.
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        // Speed modifier 2.0; the true argument keeps it following a target that is out of sight.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 2.0D, true));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9D, 80));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        // Target goals: HurtByTargetGoal at 0 ranks ahead of NearestAttackableTargetGoal for
        // Drowned at 1 and ResetUniversalAngerTargetGoal at 3.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Drowned.class, true, false));
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // m_21666_ takes a ServerLevel, so the cast is only reached when m_5776_ on f_19853_
        // returns false.
        if (!this.f_19853_.m_5776_()){
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public boolean m_8023_() {
        return true;
    }


    /**
     * The anonymous WaterBoundPathNavigation adds a condition to the position check:
     * f_26495_.m_46801_ must hold for pos.m_7494_(), and the superclass check must pass as well.
     * The && stops at the first false.
     */
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level) {
            @Override
            public boolean m_6342_(BlockPos pos) {
                return this.f_26495_.m_46801_(pos.m_7494_()) && super.m_6342_(pos);
            }
        };
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Scales f_20378_ of the given dimensions, so a value of 2.0 returns 0.97.
        return dimensions.f_20378_ * 0.485F;
    }

    public AABB m_6921_() {
        // Passes 1.25, 0.25 and 1.25 to m_82377_ on the superclass box, a larger figure for x and
        // z than for y.
        return super.m_6921_().m_82377_(1.25d, 0.25d, 1.25d);
    }

    @Override
    public void m_6825_() {
        // Draws a new anger time from ANGER_RANGE using f_19796_ and stores it through m_7870_
        // rather than writing angerTime directly.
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
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Superclass data is read first, then the same tag goes to m_147285_ together with
        // f_19853_.
        this.m_147285_(this.f_19853_,tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Writes superclass data before m_21678_ adds to the same tag, mirroring the read order in
        // m_7378_.
        this.m_21678_(tag);
    }

    private PlayState handleAnimation(final AnimationEvent<Prognathodon> event) {
        // Any value above 2.5000003E-7 picks swim_fast, so 1.0E-6 gives swim_fast and 1.0E-7 gives
        // swim. Both branches are swim animations.
        if (this.m_20184_().m_82556_() > 2.5000003E-7F) {
            event.getController().setAnimation(ANIM_SWIM_FAST);
        } else {
            event.getController().setAnimation(ANIM_SWIM);
        }

        // Runs on every predicate call and replaces the 2-tick transition given to the
        // AnimationController constructor with 6 ticks.
        event.getController().transitionLengthTicks = 6;
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named controller with handleAnimation as its predicate, which
        // returns CONTINUE in both branches.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory() {
        return instanceCache;
    }
}
