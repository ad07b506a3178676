// Stand-in for Minecraft 1.19.2: a mob that scores walk targets.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
    public float m_5610_(BlockPos pos, LevelReader level) { return 0.0F; }
}
