// Stand-in for Minecraft 1.19.2: swims to random nearby water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) { super(mob, speedModifier, interval); }
    protected boolean accepts(BlockPos p) { return f_25725_.f_19853_.m_46801_(p) && super.accepts(p); }
}
