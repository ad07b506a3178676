// Stand-in for Minecraft 1.19.2: an entity pose.
package net.minecraft.world.entity;

/**
 * Only STANDING of Minecraft's poses.
 */
public enum Pose { STANDING }
