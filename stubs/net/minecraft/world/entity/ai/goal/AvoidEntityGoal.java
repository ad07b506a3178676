// Stand-in for Minecraft 1.19.2: moves away from a nearby entity.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    protected final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier, sprintSpeedModifier;
    protected T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoid, float maxDist, double walk, double sprint) { this.mob = mob; avoidClass = avoid; this.maxDist = maxDist; walkSpeedModifier = walk; sprintSpeedModifier = sprint; }
    public boolean m_8036_() { return (toAvoid = nearest(mob, avoidClass, maxDist)) != null; }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

    public void m_8056_() {
        // Flees a straight 8 blocks directly away, while Minecraft picks a random spot away from
        // the threat.
        Vec3 to = mob.m_20182_().m_82549_(toAvoid.m_20182_().m_82505_(mob.m_20182_()).m_82541_().m_82490_(8));
        mob.m_21573_().m_26519_(to.f_82479_, to.f_82480_, to.f_82481_, mob.m_20280_(toAvoid) < 49 ? sprintSpeedModifier : walkSpeedModifier);
    }
}
