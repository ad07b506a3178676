// Stand-in for Minecraft 1.19.2: navigation on water or land.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AmphibiousPathNavigation extends PathNavigation {
    public AmphibiousPathNavigation(PathfinderMob mob, Level level) { super(mob, level); }
    /**
     * Minecraft's only needs a non-air block below.
     */
    public boolean m_6342_(BlockPos pos) { return f_26495_.m_46801_(pos) || super.m_6342_(pos); }
}
