// Stand-in for Minecraft 1.19.2: navigation in water.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.SwimNodeEvaluator;

public class WaterBoundPathNavigation extends PathNavigation {
    public boolean f_26592_;

    public WaterBoundPathNavigation(Mob mob, Level level) { super(mob, level); nodeEvaluator = new SwimNodeEvaluator(false); }
    public boolean m_6342_(BlockPos pos) { return !f_26495_.m_8055_(pos).m_60767_().m_76334_(); }
}
