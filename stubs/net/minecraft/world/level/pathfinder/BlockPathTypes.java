// Stand-in for Minecraft 1.19.2: path node kinds.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1), OPEN(0), WALKABLE(0), WATER(8), WATER_BORDER(8);

    private final float malus;

    BlockPathTypes(float malus) { this.malus = malus; }
    public float m_77124_() { return malus; }
}
