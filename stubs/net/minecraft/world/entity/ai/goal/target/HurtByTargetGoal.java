// Stand-in for Minecraft 1.19.2: targets the last attacker.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    protected final PathfinderMob mob;
    private final Class<?>[] toIgnoreDamage;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { this.mob = mob; this.toIgnoreDamage = toIgnoreDamage; }
    public void m_8056_() { mob.m_6710_(mob.m_21188_()); }

    /**
     * Rechecks the attacker on every call, while Minecraft reacts only to a fresh hit, judged by
     * its timestamp.
     */
    public boolean m_8036_() {
        LivingEntity by = mob.m_21188_();
        return by != null && by.m_6084_() && by != mob.m_5448_() && Arrays.stream(toIgnoreDamage).noneMatch(c -> c.isInstance(by));
    }
}
