// Stand-in for Minecraft 1.19.2: the spawn category of an entity type.
package net.minecraft.world.entity;

/**
 * Omits Minecraft's AXOLOTLS and UNDERGROUND_WATER_CREATURE categories.
 */
public enum MobCategory { MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC }
