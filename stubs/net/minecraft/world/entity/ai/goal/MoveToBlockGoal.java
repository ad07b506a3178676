// Stand-in for Minecraft 1.19.2: moves to the nearest valid block.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob f_25598_;
    protected final double speedModifier;
    protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
    protected int f_25603_;
    private final int range, verticalRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int range, int verticalRange) { f_25598_ = mob; this.speedModifier = speedModifier; this.range = range; this.verticalRange = verticalRange; }
    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
    public boolean m_8045_() { return !f_25598_.m_21573_().m_26571_() && m_6465_(f_25598_.f_19853_, f_25602_); }
    public void m_8056_() { moveTo(f_25598_, f_25602_.m_7494_(), speedModifier); }

    /**
     * Searches on every call, with none of the random wait between searches that Minecraft has.
     */
    public boolean m_8036_() {
        BlockPos p = search(f_25598_, range, f_25603_ - verticalRange, f_25603_ + verticalRange, q -> m_6465_(f_25598_.f_19853_, q));
        if (p != null) f_25602_ = p;
        return p != null;
    }
}
