// Stand-in for Minecraft 1.19.2: an entity attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final String id;
    private final double defaultValue;

    protected Attribute(String id, double defaultValue) { this.id = id; this.defaultValue = defaultValue; }
    public double m_22082_() { return defaultValue; }
}
