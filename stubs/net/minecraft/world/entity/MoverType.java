// Stand-in for Minecraft 1.19.2: what moves an entity.
package net.minecraft.world.entity;

/**
 * Only SELF; Minecraft also has player, piston and shulker movers.
 */
public enum MoverType { SELF }
