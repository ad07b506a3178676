// Stand-in for Minecraft 1.19.2: steers motion toward a wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    private double x, y, z, speed;
    private boolean moving;

    public MoveControl(Mob mob) { this.mob = mob; }
    public boolean m_24995_() { return moving; }
    public void stop() { moving = false; }
    public void m_6849_(double x, double y, double z, double speed) { this.x = x; this.y = y; this.z = z; this.speed = speed; moving = true; }

    public void m_8126_() {
        if (!moving) return;
        boolean free = mob.m_20069_() || mob.m_20068_();
        double dx = x - mob.m_20185_(), dy = free ? y - mob.m_20186_() : 0, dz = z - mob.m_20189_(), d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d < 0.1D) { moving = false; return; }
        double s = Math.min(d, speed * mob.m_21133_(Attributes.f_22279_) * (free ? 0.1D : 0.5D)) / d;
        mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        // Writes motion directly toward the target; Minecraft sets forward speed and turns at most
        // 90 degrees a tick.
        mob.m_20334_(dx * s, free ? dy * s : mob.m_20184_().f_82480_, dz * s);
    }
}
