// Stand-in for Minecraft 1.19.2: a swimmer's move control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/**
 * These fields go unused because this stub has no tick, unlike Minecraft's swimming tick.
 */
public class SmoothSwimmingMoveControl extends MoveControl {
    private final int maxTurnX, maxTurnY;
    private final float inWaterSpeedModifier, outsideWaterSpeedModifier;
    private final boolean applyGravity;

    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWater, float outsideWater, boolean applyGravity) {
        super(mob);
        this.maxTurnX = maxTurnX; this.maxTurnY = maxTurnY; inWaterSpeedModifier = inWater; outsideWaterSpeedModifier = outsideWater; this.applyGravity = applyGravity;
    }
}
