// Stand-in for Minecraft 1.19.2: an attribute with a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    /**
     * Ignores min and max; Minecraft clamps to them.
     */
    public RangedAttribute(String id, double defaultValue, double min, double max) { super(id, defaultValue); }
}
