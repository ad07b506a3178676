// Stand-in for Minecraft 1.19.2: why a mob spawns.
package net.minecraft.world.entity;

/**
 * Holds only four of Minecraft's spawn reasons.
 */
public enum MobSpawnType { NATURAL, SPAWNER, SPAWN_EGG, COMMAND }
