// Stand-in for Minecraft 1.19.2: universal anger reset (game rule off).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private final boolean alertOthersOfSameType;

    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthers) { this.mob = mob; alertOthersOfSameType = alertOthers; }
    /**
     * Always false here, while Minecraft runs it when universal anger is on.
     */
    public boolean m_8036_() { return false; }
}
