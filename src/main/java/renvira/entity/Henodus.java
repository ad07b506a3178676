/*
 * An amphibious walker that can also swim, animated through GeckoLib. The constructor installs
 * smooth swimming controls and gives water path types a value of 0, and m_6037_ returns an
 * AmphibiousPathNavigation through the createNavigation helper. Two goals at the same number split
 * land and water: strolling starts only when m_20069_ is false, and swimming starts only when it
 * is true. Each tick, after the superclass work, updateFluidOnBody recomputes isBodyInWater.
 * handleAnimation reads that flag, together with the horizontal motion, to choose between the
 * swim, walk and idle clips.
 */
package renvira.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Henodus extends PathfinderMob implements IAnimatable {
	protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
	protected static final AnimationBuilder ANIM_IDLE = new AnimationBuilder().addAnimation("idle");
	protected static final AnimationBuilder ANIM_WALK = new AnimationBuilder().addAnimation("walk");
	protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");

	/**
	 * Written only by updateFluidOnBody and read only by handleAnimation; it is not saved to NBT,
	 * so after loading it stays false until the first tick recomputes it.
	 */
	protected boolean isBodyInWater;

	public Henodus(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
		// Compared with Eurhinosaurus, the speed scales are 0.3 both in and out of water, because
		// this mob also has to walk on land.
		this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 20, 0.3F, 0.3F, true);
		this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
		this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 20)
				.m_22268_(Attributes.f_22279_, 0.3)
				.m_22268_(Attributes.f_22281_, 5);
	}

	public boolean m_6040_() { return true; }

	@Override
	protected void m_8097_() { super.m_8097_(); }

	@Override
	protected void m_8099_() {
		// Both goals share number 3, and their opposite m_20069_ checks keep them from being able
		// to start at the same moment; this one tests the mob first so that super.m_8036_ is
		// skipped when the mob is in water.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1, 10) {
			public boolean m_8036_() {
				return !this.f_25725_.m_20069_() && super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 1, 10) {
			public boolean m_8036_() {
				return super.m_8036_() && Henodus.this.m_20069_();
			}
		});

		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
		// Avoids Guardian within 15 blocks, at walk and sprint speed 1.0.
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, Guardian.class, 15.0F, 1.0D, 1.0D));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.updateFluidOnBody();
	}

	@Override
	public boolean m_8023_() {
		return true;
	}

	/**
	 * A plain helper, not an override; m_6037_ at the end of the class delegates to it, so change
	 * the navigation here.
	 */
	protected AmphibiousPathNavigation createNavigation(Level level) { return new AmphibiousPathNavigation(this, level); }

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// A fixed eye height, whatever the pose or dimensions.
		return 0.09375F;
	}

	@Override
	public double m_20204_() {
		return 1.1D;
	}

	protected boolean m_6129_() {
		// True whenever the fluid type at eye level is anything other than air.
		return !this.getEyeInFluidType().isAir();
	}
	
	
	/* BEHAVIOR */
	public int m_8132_() { return 25; }
	public int m_8085_() { return 25; }
	
	private void updateFluidOnBody() {
		// Tests the fluid at half the body height, not at the feet: with Y 64.0 and height 0.5,
		// bodyY is 64.25 and the block is y=64; a fluid height of 0.5 in that block gives 64.5 >
		// 64.25, so the body counts as in water.
		double bodyY = this.m_20186_() + this.m_6972_(this.m_20089_()).f_20378_ * 0.5D;
		BlockPos blockpos = new BlockPos(this.m_20185_(), bodyY, this.m_20189_());
		FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
		double fluidHeight = blockpos.m_123342_() + fluidstate.m_76155_(this.f_19853_, blockpos);
		// Both a non-empty fluid and a surface above bodyY are required, so a thin fluid layer
		// below mid-body does not count.
		this.isBodyInWater = !fluidstate.m_76178_() && fluidHeight > bodyY;
	}

	/* NBT */
	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	/* ANIMATIONS */
	private PlayState handleAnimation(AnimationEvent<Henodus> event) {
		// The tiny threshold stops near-zero drift from counting as walking; water is checked
		// first, so a moving mob in water still swims.
		boolean isWalking = m_20184_().m_165925_() > 0.00000015F;
		if (this.isBodyInWater) {
			event.getController().setAnimation(ANIM_SWIM);
		} else if (isWalking) {
			event.getController().setAnimation(ANIM_WALK);
		} else {
			event.getController().setAnimation(ANIM_IDLE);
		}
		// Set on every call, so it replaces the 2 given when the controller is built; transitions
		// last 6 ticks.
		event.getController().transitionLengthTicks = 6;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController<Henodus>(this, "controller", 2, this::handleAnimation));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.instanceCache;
	}

	@Override
	protected PathNavigation m_6037_(Level level) { return createNavigation(level); }
}
