/*
 * A neutral amphibious predator animated through GeckoLib. Its anger state lives in angerTime and
 * angerTarget, exposed through the NeutralMob accessors, advanced each server tick in m_8107_ and
 * saved or loaded in the NBT methods. isShallowWater is shared by three parts of the code: the
 * spawn rule, the walk-target scoring in m_5610_ and the nested MoveToShallowWaterGoal, so
 * changing it changes spawning, wandering preference and goal targets together. Goals cover melee
 * attack, seeking shallow water, strolling on land and swimming in water. The target goals
 * retaliate against attackers and hunt Drowned. Like Henodus, updateFluidOnBody refreshes
 * isBodyInWater each tick for the swim, walk and idle animation choice.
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
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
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

public class Irritator extends PathfinderMob implements NeutralMob, IAnimatable {
	/**
	 * m_6825_ samples this range built from 20 and 39 each time it sets a new anger time.
	 */
	private static final UniformInt ANGER_RANGE = TimeUtil.m_145020_(20, 39);
	private int angerTime;
	/**
	 * May be null; m_6120_ returns it as it stands.
	 */
	private UUID angerTarget;

	protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
	protected static final AnimationBuilder ANIM_IDLE = new AnimationBuilder().addAnimation("idle");
	protected static final AnimationBuilder ANIM_WALK = new AnimationBuilder().addAnimation("walk");
	protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");
	
	protected boolean isBodyInWater;

	public Irritator(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
		this.f_21342_ = new SmoothSwimmingMoveControl(this, 30, 20, 0.2F, 0.8F, true);
		this.f_21365_ = new SmoothSwimmingLookControl(this, 15);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
		this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
			.m_22268_(Attributes.f_22276_, 20)
			.m_22268_(Attributes.f_22279_, 0.2)
			.m_22268_(Attributes.f_22281_, 5)
			.m_22268_(ForgeMod.STEP_HEIGHT_ADDITION.get(), 0.8D);
	}
	
	
	public static boolean checkIrritatorSpawnRules(EntityType<? extends PathfinderMob> entity, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
		// Both the Animal check and isShallowWater must pass; && skips the water test when the
		// first check fails.
		return Animal.m_217057_((EntityType) entity, pLevel, pSpawnType, pPos, pRandom) && isShallowWater(pLevel, pPos);
			
	}
	static boolean isShallowWater(LevelReader pLevel, BlockPos pPos) {
		// Three block tests in sequence, and the first one that fails returns false: m_46801_ at
		// pPos, m_60795_ on the state at pPos.m_7494_(), and m_60804_ on the state at
		// pPos.m_7495_().
		if (!pLevel.m_46801_(pPos)) {
			return false;
		} else if (!pLevel.m_8055_(pPos.m_7494_()).m_60795_()) {
			return false;
		} else {
			BlockPos blockpos = pPos.m_7495_();
			if (!pLevel.m_8055_(blockpos).m_60804_(pLevel, blockpos)) {
			return false;
			} else {
			return true;
			}
		}
	}

	@Override
	protected void m_8097_() { super.m_8097_(); }

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee comes first at speed 1; false means the attack goal does not keep chasing a target
		// it cannot see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, false));
		// Number 2 puts seeking shallow water ahead of the two wandering goals at 3.
		this.f_21345_.m_25352_(2, new MoveToShallowWaterGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1, 10) {
			public boolean m_8036_() {
				return !this.f_25725_.m_20069_() && super.m_8036_();
			}
		});
		// Swimming speed 2.5 against 1 for strolling, with the same m_20069_ split as in Henodus.
		this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 2.5, 10) {
			public boolean m_8036_() {
				return super.m_8036_() && Irritator.this.m_20069_();
			}
		});

		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
		// No attacker type is exempt from retaliation.
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		// Drowned are hunted only when seen (true) and without needing a reachable path (false);
		// HurtByTargetGoal at 0 comes before this.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Drowned.class, true, false));
		this.f_21346_.m_25352_(7, new ResetUniversalAngerTargetGoal(this, false));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The client check comes first because the cast to ServerLevel is valid only on the server
		// side.
		if (!this.f_19853_.m_5776_()) { this.m_21666_((ServerLevel)this.f_19853_, true); }
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.updateFluidOnBody();
	}

	@Override
	public boolean m_6040_() { return true; }

	@Override
	public boolean m_8023_() { return true; }

	protected AmphibiousPathNavigation createNavigation(Level level) { return new AmphibiousPathNavigation(this, level); }

	@Override
	public float m_5610_(BlockPos pPos, LevelReader pLevel) {
		BlockPos blockpos = pPos.m_7495_();
		BlockState blockstate = pLevel.m_8055_(blockpos);
		BlockPathTypes nodeType = blockstate.getBlockPathType(pLevel, blockpos, this);
		// Scores 8.0 when any one of four tests passes: WATER_BORDER or WATER at the block below,
		// block f_50440_, or isShallowWater at pPos itself. Otherwise it defers to super, which
		// makes watery spots preferred targets for random walks.
		if (nodeType == BlockPathTypes.WATER_BORDER || nodeType == BlockPathTypes.WATER || blockstate.m_60713_(Blocks.f_50440_) || Irritator.isShallowWater(pLevel, pPos)){
			return 8.0F;
		} else {
			return super.m_5610_(pPos, pLevel);	
		}
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.95F; }	
		
	@Override
	public double m_20204_() { return 1.1D; }
	
	@Override
	protected boolean m_6129_() {
		return !this.getEyeInFluidType().isAir();
	}
	
	@Override
	protected float m_6108_() {
		return super.m_6108_();
	}
	
	@Override
	public AABB m_6921_() {
		// Widens the box by 0.5 horizontally and leaves it unchanged vertically.
		return super.m_6921_().m_82377_(0.5D, 0.0D, 0.5D);
	}

	
	/* BEHAVIOR */
	private void updateFluidOnBody() {
		double bodyY = this.m_20186_() + this.m_6972_(this.m_20089_()).f_20378_ * 0.5D;
		BlockPos blockpos = new BlockPos(this.m_20185_(), bodyY, this.m_20189_());
		FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
		double fluidHeight = blockpos.m_123342_() + fluidstate.m_76155_(this.f_19853_, blockpos);
		this.isBodyInWater = !fluidstate.m_76178_() && fluidHeight > bodyY;
	}

	public void m_6825_() {
		// Draws a fresh value from ANGER_RANGE with the entity's f_19796_ random source and stores
		// it through m_7870_.
		this.m_7870_(ANGER_RANGE.m_214085_(this.f_19796_));
	}
	
	public void m_7870_(int time) {
		this.angerTime = time;
	}
	
	public int m_6784_() {
		return this.angerTime;
	}
	
	public void m_6925_(@Nullable UUID target) {
		this.angerTarget = target;
	}
	
	public UUID m_6120_() {
		return this.angerTarget;
	}
	
	
	/* SOUNDS */
	public int m_8100_() {
		return 160;
	}
	@Override
	protected float m_6121_() {
		// A fixed value that ignores the superclass, unlike Eurhinosaurus, which scales its base.
		return 0.6F;
	}
	
	@Override
	protected SoundEvent m_7515_() {
		return PPRegistry.SoundReg.IRRITATOR_AMBIENT.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return PPRegistry.SoundReg.IRRITATOR_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return PPRegistry.SoundReg.IRRITATOR_DEATH.get();
	}


	/* NBT */
	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Runs after super.m_7378_, so the anger time and target are read from the same tag the
		// entity just loaded.
		this.m_147285_(this.f_19853_, tag);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Writes the anger data into the tag that m_7378_ reads back through m_147285_.
		this.m_21678_(tag);
	}

	
	/* ANIMATIONS */
	private PlayState handleAnimation(AnimationEvent<Irritator> event) {
		boolean isWalking = m_20184_().m_165925_() > 0.00000015F;
		if (this.isBodyInWater) {
			event.getController().setAnimation(ANIM_SWIM);
		} else if (isWalking) {
			event.getController().setAnimation(ANIM_WALK);
		} else {
			event.getController().setAnimation(ANIM_IDLE);
		}
		event.getController().transitionLengthTicks = 6;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController<Irritator>(this, "controller", 2, this::handleAnimation));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.instanceCache;
	}

	@Override
	protected PathNavigation m_6037_(Level level) { return createNavigation(level); }
	private static class MoveToShallowWaterGoal extends MoveToBlockGoal {

		public MoveToShallowWaterGoal(PathfinderMob pMob, double pSpeedModifier) {
			// 8 and 3 are the horizontal and vertical search ranges that MoveToBlockGoal scans for
			// a valid block.
			super(pMob, pSpeedModifier, 8, 3);
			this.f_25603_ = -1;
		}

		public boolean m_8036_() {
			// The two cheap checks run before super.m_8036_, so the block scan happens only when
			// the mob passes m_20096_ and there is no water at its position.
			return this.f_25598_.m_20096_() && !this.f_25598_.f_19853_.m_46801_(this.f_25598_.m_20183_()) && super.m_8036_();
		}
		
		public void m_8056_() {
			super.m_8056_();
		}

		protected boolean m_6465_(LevelReader pLevel, BlockPos pPos) {
			// Each candidate is tested at the position offset by m_6630_(1), not at the scanned
			// block itself.
			return Irritator.isShallowWater(pLevel, pPos.m_6630_(1));
		}
	}
}
