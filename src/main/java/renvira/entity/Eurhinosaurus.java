/*
 * A water-bound creature animated through GeckoLib. The constructor installs smooth swimming move
 * and look controls, and m_6037_ gives it a WaterBoundPathNavigation, so its movement and path
 * planning are both set up for swimming. m_8099_ adds the superclass goals and then four more:
 * water seeking, random swimming, looking at players and BreachGoal. Sound hooks return events
 * held in PPRegistry.SoundReg. The single animation controller asks handleAnimation on each
 * evaluation, and it picks the swim clip or the dry-out clip from m_20072_.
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

public class Eurhinosaurus extends WaterAnimal implements IAnimatable {
	/**
	 * Built once per entity and handed back unchanged by getFactory, so each entity keeps its own
	 * animation state.
	 */
	protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
	protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
	protected static final AnimationBuilder ANIM_IDLE_DRY = new AnimationBuilder().addAnimation("dry-out");

	public Eurhinosaurus(EntityType<? extends WaterAnimal> type, Level level) {
		super(type, level);
		// The library arguments are the turn limits (30 and 10), the speed scale in water (0.02)
		// and out of water (0.1), and true for applying gravity.
		this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 10, 0.02F, 0.1F, true);
		this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets three attribute values (25, 1.3 and 5) on top of the base Mob builder.
		return Mob.m_21552_()
			.m_22268_(Attributes.f_22276_, 25)
			.m_22268_(Attributes.f_22279_, 1.3)
			.m_22268_(Attributes.f_22281_, 5);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Number 0 is the lowest of the four, while LookAtPlayerGoal and BreachGoal share 5;
		// RandomSwimmingGoal runs at speed 0.9 with interval 80.
		this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
		this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 0.9, 80));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(5, new BreachGoal(this, 10));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
	}

	@Override
	public boolean m_8023_() {
		return true;
	}

	protected PathNavigation m_6037_(Level level) {
		WaterBoundPathNavigation nav = new WaterBoundPathNavigation(this, level);
		// The cast on the next line holds because WaterBoundPathNavigation builds its path finder
		// around a SwimNodeEvaluator; a different navigation class here could make it throw
		// ClassCastException.
		nav.f_26592_ = true;
		((SwimNodeEvaluator) nav.m_26575_()).f_77455_ = true;
		return nav;
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// Eye height scales with the entity's size, for example 2.0 × 0.485 = 0.97.
		return dimensions.f_20378_ * 0.485F;
	}

	public AABB m_6921_() {
		// Widens the superclass box by 1.25 on the two horizontal axes and by 0.25 vertically.
		return super.m_6921_().m_82377_(1.25D, 0.25D, 1.25D);
	}
	

	/* SOUNDS */
	public int m_8100_() {
		return 160;
	}
	@Override
	protected float m_6121_() {
		// The superclass value is scaled down, more so when m_20072_ is false; a base of 1.0 gives
		// 0.5 or 0.32.
		float factor = this.m_20072_() ? 0.5F : 0.32F;
		return super.m_6121_() * factor;
	}
	
	@Nullable
	@Override
	protected SoundEvent m_7515_() {
		return PPRegistry.SoundReg.EURHINOSAURUS_AMBIENT.get();
	}

	@Nullable
	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return PPRegistry.SoundReg.EURHINOSAURUS_HURT.get();
	}

	@Nullable
	@Override
	protected SoundEvent m_5592_() {
		return PPRegistry.SoundReg.EURHINOSAURUS_DEATH.get();
	}


	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	/* ANIMATIONS */
	private PlayState handleAnimation(AnimationEvent<Eurhinosaurus> event) {
		// Returning CONTINUE on both branches keeps the controller running, so the clip switches
		// as soon as m_20072_ changes.
		if (this.m_20072_()){
			event.getController().setAnimation(ANIM_SWIM);
		} else {
			event.getController().setAnimation(ANIM_IDLE_DRY);
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// 2 is the controller's transition length in ticks.
		data.addAnimationController(new AnimationController<Eurhinosaurus>(this, "controller", 2, this::handleAnimation));
		
	}

	@Override
	public AnimationFactory getFactory() {
		return this.instanceCache;
	}
}
