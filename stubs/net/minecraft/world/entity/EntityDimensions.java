// Stand-in for Minecraft 1.19.2: an entity's width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float f_20377_, f_20378_;

    /**
     * Drops the fixed flag.
     */
    public EntityDimensions(float width, float height, boolean fixed) { f_20377_ = width; f_20378_ = height; }
}
