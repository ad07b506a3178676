// Stand-in for Minecraft 1.19.2: walks to random nearby spots.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double speedModifier;
    protected final int interval;
    private BlockPos wanted;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) { f_25725_ = mob; this.speedModifier = speedModifier; this.interval = interval; }
    protected boolean accepts(BlockPos p) { return f_25725_.m_21573_().m_6342_(p); }
    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }
    public void m_8056_() { moveTo(f_25725_, wanted, speedModifier); }

    public boolean m_8036_() {
        RandomSource r = f_25725_.m_217043_();
        // The chance per call is 1 in interval here, while Minecraft uses about half the interval,
        // so its mobs stroll more often.
        if (r.m_188503_(interval) != 0) return false;
        wanted = null;
        float best = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos p = f_25725_.m_20183_().m_7918_(r.m_188503_(21) - 10, r.m_188503_(15) - 7, r.m_188503_(21) - 10);
            float v = f_25725_.m_5610_(p, f_25725_.f_19853_);
            if (v > best && accepts(p)) { wanted = p; best = v; }
        }
        return wanted != null;
    }
}
