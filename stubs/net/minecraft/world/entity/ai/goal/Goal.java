// Stand-in for Minecraft 1.19.2: a mob behaviour.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;

/**
 * Lacks Minecraft's move, look, jump and target flags, so nothing here stops two goals from
 * running at once.
 */
public abstract class Goal {
    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public boolean m_6767_() { return true; }
    public void m_8056_() {}
    public void m_8041_() {}
    public boolean m_183429_() { return false; }
    public void m_8037_() {}
    protected static int m_186073_(int ticks) { return (ticks + 1) / 2; }

    protected static <T extends Entity> T nearest(Mob mob, Class<T> type, double range) {
        return mob.f_19853_.m_6443_(type, mob.m_20191_().m_82377_(range, range, range), e -> e != mob && e.m_6084_())
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
    }

    protected static BlockPos search(Mob mob, int range, int minY, int maxY, Predicate<BlockPos> accepts) {
        BlockPos at = mob.m_20183_(), best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int x = -range; x <= range; x++)
            for (int y = minY; y <= maxY; y++)
                for (int z = -range; z <= range; z++) {
                    BlockPos p = at.m_7918_(x, y, z);
                    int d = x * x + y * y + z * z;
                    if (d < bestDist && accepts.test(p)) { best = p; bestDist = d; }
                }
        return best;
    }

    protected static boolean moveTo(Mob mob, BlockPos p, double speed) {
        return mob.m_21573_().m_26519_(p.m_123341_() + 0.5D, p.m_123342_(), p.m_123343_() + 0.5D, speed);
    }
}
