// Stand-in for Minecraft 1.19.2: a level as spawn rules see it.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {}
