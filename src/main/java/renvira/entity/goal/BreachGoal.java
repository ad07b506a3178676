/*
 * Drives a water animal's leap out of the water. A random roll gated by interval, then a scan of
 * positions along the entity's facing, decide whether the jump may start. Starting adds a forward
 * and upward push to the velocity and clears the navigation. While the leap runs, each tick
 * watches for the entity's position holding water, plays a sound the first time that happens, and
 * tilts the pitch to follow the velocity. The pitch eases toward zero when vertical speed is
 * small, and ending the goal sets it straight to zero.
 */
package renvira.entity.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.JumpGoal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class BreachGoal extends JumpGoal {

    // distances ahead of the entity that must be open water with air above
    private static final int[] STEPS_TO_CHECK = new int[]{0, 1, 4, 5, 6, 7};
    private final WaterAnimal entity;
    private final int interval;
    /**
     * Set during a tick once the entity's own block position holds water, and used to decide when
     * the sound plays.
     */
    private boolean breached;

    public BreachGoal(WaterAnimal pEntity, int pInterval) {
        this.entity = pEntity;
        this.interval = m_186073_(pInterval);
    }

    public boolean m_8036_() {
        // Only a zero draw from the entity's random source lets the block scan below run, so the
        // roll screens out most calls before any world lookups happen.
        if (this.entity.m_217043_().m_188503_(this.interval) != 0) {
            return false;
        } else {
            Direction direction = this.entity.m_6374_();
            int xDir = direction.m_122429_();
            int zDir = direction.m_122431_();
            BlockPos blockpos = this.entity.m_20183_();

            for (int step : STEPS_TO_CHECK) {
                // Any failing step rejects the jump, so every checked step ahead must pass both
                // tests: water at the entity's height, and two air blocks above it.
                if (!this.waterIsClear(blockpos, xDir, zDir, step) || !this.surfaceIsClear(blockpos, xDir, zDir, step)) {
                    return false;
                }
            }

            return true;
        }
    }

    private boolean waterIsClear(BlockPos pPos, int pXDir, int pZDir, int pStep) {
        // The offset is horizontal only: with xDir 1, zDir 0 and step 4, the position is four
        // blocks along x at the same height.
        BlockPos blockpos = pPos.m_7918_(pXDir * pStep, 0, pZDir * pStep);
        return this.entity.f_19853_.m_6425_(blockpos).m_205070_(FluidTags.f_13131_) && !this.entity.f_19853_.m_8055_(blockpos).m_60767_().m_76334_();
    }

    private boolean surfaceIsClear(BlockPos pPos, int pXDir, int pZDir, int pStep) {
        return this.entity.f_19853_.m_8055_(pPos.m_7918_(pXDir * pStep, 1, pZDir * pStep)).m_60795_() && this.entity.f_19853_.m_8055_(pPos.m_7918_(pXDir * pStep, 2, pZDir * pStep)).m_60795_();
    }

    public boolean m_8045_() {
        double ySpeed = this.entity.m_20184_().f_82480_;
        // With ySpeed 0.2 the square is 0.04, which is not below 0.03, so the first clause holds;
        // the goal still stops as soon as m_20096_ reports true.
        return (!(ySpeed * ySpeed < 0.03F) || this.entity.m_146909_() == 0.0F || !(Math.abs(this.entity.m_146909_()) < 10.0F) || !this.entity.m_20069_()) && !this.entity.m_20096_();
    }

    public boolean m_6767_() {
        return false;
    }

    public void m_8056_() {
        Direction direction = this.entity.m_6374_();
        // Adds 0.6 along the facing's x and z and 0.7 upward to the current velocity rather than
        // replacing it, then calls m_26573_ on the navigation.
        this.entity.m_20256_(this.entity.m_20184_().m_82520_(direction.m_122429_() * 0.6D, 0.7D, direction.m_122431_() * 0.6D));
        this.entity.m_21573_().m_26573_();
    }

    public void m_8041_() {
        this.entity.m_146926_(0.0F);
    }

    public void m_8037_() {
        // wasBreached keeps the value from before this tick, so the sound below plays only on the
        // tick breached first becomes true.
        boolean wasBreached = this.breached;
        if (!wasBreached) {
            FluidState fluidstate = this.entity.f_19853_.m_6425_(this.entity.m_20183_());
            this.breached = fluidstate.m_205070_(FluidTags.f_13131_);
        }

        if (this.breached && !wasBreached) {
            this.entity.m_5496_(SoundEvents.f_11805_, 1.0F, 1.0F);
        }

        Vec3 vec3 = this.entity.m_20184_();
        // A vertical speed below about 0.173 (its square under 0.03), as near the top of the arc,
        // eases the pitch toward zero through m_14201_ with 0.2. It does not follow the nearly
        // flat velocity.
        if (vec3.f_82480_ * vec3.f_82480_ < 0.03F && this.entity.m_146909_() != 0.0F) {
            this.entity.m_146926_(Mth.m_14201_(this.entity.m_146909_(), 0.0F, 0.2F));
        } else if (vec3.m_82553_() > 1.0E-5F) {
            // point the pitch along the direction of travel
            double horizontalSpeed = vec3.m_165924_();
            // With vertical speed 1 and horizontal speed 1 this gives -45 degrees (facing up), and
            // falling at the same speeds gives 45.
            double pitch = Math.atan2(vec3.f_82480_, horizontalSpeed) * (-180F / (float)Math.PI);
            this.entity.m_146926_((float)pitch);
        }
    }
}
