// Stand-in for Minecraft 1.19.2: chases and hits the target.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean follow) { this.mob = mob; speedModifier = speed; followingTargetEvenIfNotSeen = follow; }
    /**
     * Needs only a live target, while Minecraft also requires a path that reaches it.
     */
    public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }
    public void m_8041_() { mob.m_21573_().m_26573_(); }

    public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        mob.m_21563_().m_24964_(t.m_146892_());
        mob.m_21573_().m_5624_(t, speedModifier);
        double w = mob.m_20205_() * 2;
        if (--ticksUntilNextAttack <= 0 && mob.m_20280_(t) <= w * w + t.m_20205_()) {
            ticksUntilNextAttack = 20;
            mob.m_7327_(t);
        }
    }
}
