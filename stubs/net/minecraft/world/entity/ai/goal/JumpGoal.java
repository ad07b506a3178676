// Stand-in for Minecraft 1.19.2: the base of leaping goals.
package net.minecraft.world.entity.ai.goal;

public abstract class JumpGoal extends Goal {}
