// Stand-in for Minecraft 1.19.2: targets the nearest entity of a type.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    private final boolean mustSee, mustReach;
    protected T target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, boolean mustReach) { this.mob = mob; targetType = type; this.mustSee = mustSee; this.mustReach = mustReach; }
    /**
     * Ignores mustSee and mustReach, while Minecraft also checks sight and rolls a random start
     * chance.
     */
    public boolean m_8036_() { return mob.m_5448_() == null && (target = nearest(mob, targetType, mob.m_21133_(Attributes.f_22277_))) != null; }
    public void m_8056_() { mob.m_6710_(target); }
}
