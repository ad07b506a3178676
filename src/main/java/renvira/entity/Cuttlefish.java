/*
 * Defines a water creature whose motion is written directly: m_7023_ ignores the travel vector and
 * passes the current m_20184_ vector to m_6478_, and the two inner goals and m_8107_ overwrite or
 * scale that vector. RandomMovementGoal picks a fresh probed direction when a random roll hits or
 * motion falls under a tiny threshold. FleeGoal starts only when the entity from m_21188_ is
 * within 10, and it can then push away from that entity. When m_6469_ reports damage taken,
 * spawnInk plays a sound, sprays 30 particles and may apply f_19610_ to the attacker.
 * handleAnimation picks swim or idle from the same threshold RandomMovementGoal uses.
 */
package renvira.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Cuttlefish extends WaterAnimal implements IAnimatable {
    /**
     * Created once per instance from this entity and handed back unchanged by getFactory.
     */
    protected AnimationFactory instanceCache = GeckoLibUtil.createFactory(this);
    /**
     * Static and shared by every instance; handleAnimation switches the single controller between
     * these two builders.
     */
    protected static final AnimationBuilder ANIM_IDLE = new AnimationBuilder().addAnimation("idle");
    protected static final AnimationBuilder ANIM_SWIM = new AnimationBuilder().addAnimation("swim");

    public Cuttlefish(EntityType<? extends WaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Replaces whatever look control the superclass set; RandomMovementGoal later aims it
        // through m_21563_().
        this.f_21365_ = new NoResetLookControl(this);
    }

    /**
     * Static, so it needs no instance; each call starts a fresh builder from Mob.m_21552_() and
     * layers four attribute values on it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 1.24D)
                .m_22268_(Attributes.f_22281_, 1D)
                .m_22268_(Attributes.f_22278_, 0.8D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // TryFindWaterGoal gets the lowest number, 0, then RandomMovementGoal at 3 and FleeGoal at
        // 4; neither inner goal declares any flags in its own code.
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(3, new RandomMovementGoal(this));
        this.f_21345_.m_25352_(4, new FleeGoal(this));
    }

    @Override
    public void m_8107_() {
        // The adjustments below run after super, so they act on whatever motion the superclass
        // step left.
        super.m_8107_();

        if (this.m_20072_()) {
            // Each server-side call in the m_20072_ branch keeps 90% of the motion; with nothing
            // else writing motion, a push of 0.24 falls to about 0.17 after three calls (0.24 ×
            // 0.729).
            if (!this.f_19853_.m_5776_()) {
                this.m_20256_(this.m_20184_().m_82490_(0.9F));
            }
        } else {
            if (!this.f_19853_.m_5776_()) {
                // The second component (f_82480_); m_20334_ below keeps only that one, zeroing the
                // first and third.
                double vertical_move = this.m_20184_().f_82480_;

                // The f_19620_ effect replaces the vertical value outright and is checked before
                // m_20068_: amplifier 0 gives 0.05 and amplifier 1 gives 0.10, whatever the
                // current vertical motion.
                if (this.m_21023_(MobEffects.f_19620_)) {
                    vertical_move = 0.05 * (this.m_21124_(MobEffects.f_19620_).m_19564_() + 1);
                } else if (!this.m_20068_()) {
                    // Without the effect and with m_20068_ false, 0.08 is taken off each call;
                    // from rest that gives -0.08 before the scaling below.
                    vertical_move -= 0.08;
                }

                // Scaling by 0.98 turns -0.08 into -0.0784 and 0.05 into 0.049; with m_20068_ true
                // and no effect the vertical value only shrinks by 2% per call.
                this.m_20334_(0, vertical_move * 0.98F, 0);
            }
        }
    }

    @Override
    public LookControl m_21563_() {
        return super.m_21563_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public boolean m_8023_() {
        return super.m_8023_();
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        this.m_6478_(MoverType.SELF, this.m_20184_());
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        // The anonymous subclass tightens m_6342_: a position passes only if the superclass
        // accepts it and the block at pPos.m_7494_() is not m_60795_, so one with an m_60795_
        // block there is always rejected.
        return new WaterBoundPathNavigation(this, pLevel) {
            @Override
            public boolean m_6342_(BlockPos pPos) {
                return super.m_6342_(pPos) && !this.f_26495_.m_8055_(pPos.m_7494_()).m_60795_();
            }
        };
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Eye height is 85% of pSize.f_20378_, so a value of 0.6 gives 0.51.
        return pSize.f_20378_ * 0.85F;
    }

    @Override
    public int m_21529_() {
        return 90;
    }

    @Override
    public int m_8085_() {
        return 180;
    }

    @Override
    public int m_8132_() {
        return 180;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12438_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12440_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12439_;
    }

    /**
     * Protected and non-final, so a subclass can change the sound spawnInk plays; getInkParticle
     * works the same way.
     */
    protected SoundEvent getSquirtSound() {
        return SoundEvents.f_12441_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Ink only follows damage the superclass accepted; a false result skips spawnInk and is
        // passed straight back.
        if (super.m_6469_(pSource, pAmount)) {
            // A null m_21188_ means no ink at all, though true is still returned.
            if (this.m_21188_() != null) {
                this.spawnInk(this.m_21188_());
            }

            return true;
        } else {
            return false;
        }
    }

    private void spawnInk(LivingEntity attacker) {
        // The ServerLevel cast below relies on this early return whenever m_5776_ is true.
        if (this.f_19853_.m_5776_()) return;

        this.m_5496_(this.getSquirtSound(), this.m_6121_(), this.m_6100_());

        Vec3 head_pos = this.m_146892_();
        // Built from the two m_20182_ positions and passed through m_82541_; every particle below
        // shares this one vector.
        Vec3 direction = this.m_20182_().m_82505_(attacker.m_20182_()).m_82541_();

        double variance = 0.25;
        double speed = 0.15;
        int particle_count = 30;

        // Each of the 30 particles gets its own offset per axis of (r - 0.5) × 2 × 0.25 with r
        // from m_188500_; r = 0.9 gives +0.2 and r = 0.1 gives -0.2.
        for (int i = 0; i < particle_count; i++) {
            Vec3 pos = head_pos.m_82520_(
                    (this.m_217043_().m_188500_() - 0.5) * 2 * variance,
                    (this.m_217043_().m_188500_() - 0.5) * 2 * variance,
                    (this.m_217043_().m_188500_() - 0.5) * 2 * variance);

            ((ServerLevel) this.f_19853_).m_8767_(
                    this.getInkParticle(),
                    pos.m_7096_(), pos.m_7098_(), pos.m_7094_(),
                    0, direction.m_7096_(), direction.m_7098_(), direction.m_7094_(), speed);
        }

        // Measures from this entity's m_20182_ to the attacker's m_146892_, not the m_20182_ pair
        // used for direction; inside 2.5 the attacker gets f_19610_ with duration 60, amplifier 0
        // and both flags false.
        if (this.m_20182_().m_82509_(attacker.m_146892_(), 2.5)) {
            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
        }
    }

    /**
     * Called once per particle inside spawnInk's loop.
     */
    protected ParticleOptions getInkParticle() {
        return ParticleTypes.f_123765_;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    /**
     * Values at or below 2.5000003E-7 play idle; both branches return PlayState.CONTINUE so the
     * controller keeps running.
     */
    private PlayState handleAnimation(AnimationEvent<Cuttlefish> event) {
        // RandomMovementGoal uses the same boundary to decide when to re-pick a direction.
        if (this.m_20184_().m_82556_() > 2.5000003E-7F) {
            event.getController().setAnimation(ANIM_SWIM);
        } else {
            event.getController().setAnimation(ANIM_IDLE);
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData pData) {
        // One controller named "controller" with a 2-tick transition, asking handleAnimation each
        // time it needs an animation.
        pData.addAnimationController(new AnimationController(this, "controller", 2, this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.instanceCache;
    }

    /**
     * Two overrides only: m_8106_ always reports false, and m_8128_ pins f_186068_ to 1 before
     * delegating, so super's m_8128_ sees 1 on every call whatever it stored last time.
     */
    private static class NoResetLookControl extends LookControl {
        public NoResetLookControl(Mob pMob) {
            super(pMob);
        }

        @Override
        protected boolean m_8106_() {
            return false;
        }

        @Override
        public void m_8128_() {
            this.f_186068_ = 1;

            super.m_8128_();
        }
    }

    /**
     * Moves the entity by overwriting its motion each tick, with no navigation involved; fleeTicks
     * counts m_8037_ calls since the last m_8056_.
     */
    private static class FleeGoal extends Goal {
        private static final float CUTTLEFISH_FLEE_SPEED = 3.0F;
        private static final float CUTTLEFISH_FLEE_MIN_DISTANCE = 5.0F;
        private static final float CUTTLEFISH_FLEE_MAX_DISTANCE = 10.0F;
        private final Cuttlefish entity;
        private int fleeTicks;

        private FleeGoal(Cuttlefish pEntity) {
            this.entity = pEntity;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity livingentity = this.entity.m_21188_();

            // Needs m_20069_ and a non-null m_21188_, then a distance under 10 between the two
            // m_20182_ positions.
            if (this.entity.m_20069_() && livingentity != null) {
                return this.entity.m_20182_().m_82509_(livingentity.m_20182_(), 10d);
            } else {
                return false;
            }
        }

        @Override
        public void m_8056_() {
            // Restarting from 0 keeps the particle schedule in m_8037_ aligned to the fifth tick
            // of each run.
            this.fleeTicks = 0;
        }

        @Override
        public boolean m_183429_() {
            // Asks for m_8037_ every tick, which the 10-tick particle cycle counts on.
            return true;
        }

        @Override
        public void m_8037_() {
            // Incremented before the null check, so ticks with no m_21188_ still advance the
            // counter but skip the rest.
            ++this.fleeTicks;
            LivingEntity livingentity = this.entity.m_21188_();

            if (livingentity == null) return;

            // Points from the attacker to this entity, with the current distance as its length,
            // e.g. (3, 0, 4) for a distance of 5.
            Vec3 vec3 = new Vec3(
                    this.entity.m_20185_() - livingentity.m_20185_(),
                    this.entity.m_20186_() - livingentity.m_20186_(),
                    this.entity.m_20189_() - livingentity.m_20189_());
            // Block and fluid are probed one full attacker distance further along the escape line:
            // attacker at (0,0,0) and entity at (3,0,4) means the block containing (6,0,8).
            BlockState blockstate = this.entity.f_19853_.m_8055_(new BlockPos(
                    this.entity.m_20185_() + vec3.f_82479_,
                    this.entity.m_20186_() + vec3.f_82480_,
                    this.entity.m_20189_() + vec3.f_82481_));
            FluidState fluidstate = this.entity.f_19853_.m_6425_(new BlockPos(
                    this.entity.m_20185_() + vec3.f_82479_,
                    this.entity.m_20186_() + vec3.f_82480_,
                    this.entity.m_20189_() + vec3.f_82481_));

            // Motion changes only if that far point has fluid tagged f_13131_ or an m_60795_
            // block; otherwise this tick leaves motion as it was.
            if (fluidstate.m_205070_(FluidTags.f_13131_) || blockstate.m_60795_()) {
                double distance = vec3.m_82553_();
                // A zero distance skips normalising and scaling, so the zero vector then sets
                // motion to zero.
                if (distance > 0.0D) {
                    vec3 = vec3.m_82541_();

                    // A distance of 7.5 gives 2.5, and 10 gives 2. From 20 upward the factor is
                    // at most 0, and the scaling is skipped.
                    double factor = 3.0D;
                    if (distance > 5.0D) {
                        factor -= (distance - 5.0D) / 5.0D;
                    }

                    if (factor > 0.0D) {
                        // Distance 3 keeps factor 3, so after the 0.05 below the push is 0.15;
                        // distance 10 gives 0.1, and from 20 on the unit vector gives 0.05.
                        vec3 = vec3.m_82490_(factor);
                    }
                }

                if (blockstate.m_60795_()) {
                    // With an m_60795_ far block the vertical part is subtracted away, so (0.6,
                    // 0.8, 0) becomes (0.6, 0, 0).
                    vec3 = vec3.m_82492_(0.0D, vec3.f_82480_, 0.0D);
                }

                // Replaces the whole motion vector rather than adding to it.
                this.entity.m_20256_(vec3.m_82490_(0.05));
            }

            // Fires on fleeTicks 5, 15, 25 and so on; the pattern match sends nothing when
            // f_19853_ is not a ServerLevel.
            if (this.fleeTicks % 10 == 5 && this.entity.f_19853_ instanceof ServerLevel server) {
                server.m_8767_(
                        ParticleTypes.f_123795_,
                        this.entity.m_20185_(), this.entity.m_20186_(), this.entity.m_20189_(),
                        1, 0, 0, 0, 0);
            }
        }
    }

    private static class RandomMovementGoal extends Goal {
        private static final int MOVEMENT_COOLDOWN = 50;
        private final Cuttlefish entity;

        public RandomMovementGoal(Cuttlefish pEntity) {
            this.entity = pEntity;
        }

        @Override
        public boolean m_8036_() {
            // Always eligible, so m_8037_ runs without waiting on any condition.
            return true;
        }

        @Override
        public void m_8037_() {
            int noActionTime = this.entity.m_21216_();
            // Above 100 from m_21216_, motion is zeroed on every call instead of a direction being
            // picked.
            if (noActionTime > 100) {
                this.entity.m_20334_(0.0D, 0.0D, 0.0D);
            } else {
                // Re-picks when the m_188503_ roll over m_186073_(50) comes up 0, or when motion
                // is below the same 2.5000003E-7 boundary handleAnimation uses, so a stalled
                // entity gets moving on its next tick.
                if (this.entity.m_217043_().m_188503_(this.m_186073_(MOVEMENT_COOLDOWN)) == 0 || this.entity.m_20184_().m_82556_() < 2.5000003E-7F) {
                    float speed = 0.24F;
                    // The vector from getDesiredMovement is not unit length, since y is drawn
                    // apart from x and z, so speed after the 0.24 scale varies with y.
                    Vec3 motion = this.getDesiredMovement().m_82490_(speed);

                    this.entity.m_20334_(motion.m_7096_(), motion.m_7098_(), motion.m_7094_());

                    // The look target lies 8 along m_82548_ of the normalised new motion from
                    // m_146892_; it reads motion back, so the m_20334_ call above must come first.
                    this.entity.m_21563_().m_24964_(this.entity.m_146892_().m_82549_(this.entity.m_20184_().m_82541_().m_82548_().m_82490_(8)));
                }
            }
        }

        // Picks a random direction, retrying a few times until the probed block is a stable destination
        protected Vec3 getDesiredMovement() {
            float x = 0;
            float y = 0;
            float z = 0;
            // The int casts below truncate toward zero, so a component needs a size of at least
            // 2/3 (2/3 × 1.5 = 1) to move the probe off the current block on that axis; 0.6 gives
            // 0.9, cast to 0.
            float ray_length = 1.5f;

            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

            // Six attempts at most; if none passes m_6342_, the sixth direction is returned
            // anyway.
            for (int i = 6; i > 0; i--) {
                float angle = this.entity.m_217043_().m_188501_() * ((float)Math.PI * 2F);

                x = Mth.m_14089_(angle);
                // The random draw is shifted by -0.2125, so 0.5 gives 0.2875 and 0.1 gives
                // -0.1125.
                y = -0.2125F + this.entity.m_217043_().m_188501_();
                z = Mth.m_14031_(angle);

                pos.m_122154_(
                        this.entity.m_20183_(),
                        (int)(x * ray_length),
                        (int)(y * ray_length),
                        (int)(z * ray_length));

                // Probes through the navigation from m_21573_; the first accepted position ends
                // the search with its x, y and z kept.
                if (this.entity.m_21573_().m_6342_(pos)) break;
            }

            return new Vec3(x, y, z);
        }
    }
}
