// Stand-in for Minecraft 1.19.2: a stranded mob heads for water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends Goal {
    private final PathfinderMob mob;

    public TryFindWaterGoal(PathfinderMob mob) { this.mob = mob; }
    public boolean m_8036_() { return mob.m_20096_() && !mob.m_20069_(); }

    public void m_8056_() {
        // Searches 8 blocks out, while Minecraft looks only 2 blocks around and below.
        BlockPos p = search(mob, 8, -2, 2, q -> mob.f_19853_.m_46801_(q) && mob.m_21573_().m_6342_(q));
        if (p != null) moveTo(mob, p, 1.0D);
    }
}
