// Stand-in for Minecraft 1.19.2: base attribute values of a type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }
    public boolean m_22258_(Attribute a) { return values.containsKey(a); }

    public double m_22245_(Attribute a) {
        // Names the attribute by description id; Minecraft uses its registry key.
        if (!m_22258_(a)) throw new IllegalArgumentException("Can't find attribute " + a.id);
        return values.get(a);
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute a, double value) { values.put(a, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
