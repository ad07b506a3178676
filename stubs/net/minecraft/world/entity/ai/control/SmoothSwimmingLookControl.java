// Stand-in for Minecraft 1.19.2: a swimmer's look control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    /**
     * Never read here, while Minecraft's tick caps head yaw with it.
     */
    private final int maxYRotFromCenter;

    public SmoothSwimmingLookControl(Mob mob, int maxYRot) { super(mob); maxYRotFromCenter = maxYRot; }
    protected boolean m_8106_() { return false; }
}
