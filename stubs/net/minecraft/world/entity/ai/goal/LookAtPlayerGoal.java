// Stand-in for Minecraft 1.19.2: looks at a nearby entity.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;
    protected Entity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this.mob = mob; lookAtType = type; lookDistance = distance; }
    /**
     * Starts whenever something is in range, while Minecraft starts on a 2% chance and for a
     * limited time.
     */
    public boolean m_8036_() { return (lookAt = nearest(mob, lookAtType, lookDistance)) != null; }
    public void m_8037_() { mob.m_21563_().m_24964_(lookAt.m_146892_()); }
}
