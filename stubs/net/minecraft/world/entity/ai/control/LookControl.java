// Stand-in for Minecraft 1.19.2: turns head and pitch toward a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    protected int f_186068_;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }
    public void m_24964_(Vec3 at) { wanted = at; f_186068_ = 2; }
    protected boolean m_8106_() { return true; }

    public void m_8128_() {
        if (m_8106_()) mob.m_146926_(0);
        if (f_186068_ <= 0 || wanted == null) return;
        f_186068_--;
        Vec3 d = mob.m_146892_().m_82505_(wanted);
        // Snaps straight to the target; Minecraft turns at a capped speed per tick.
        mob.f_20885_ = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90;
        mob.m_146926_((float) -Math.toDegrees(Math.atan2(d.f_82480_, d.m_165924_())));
    }
}
