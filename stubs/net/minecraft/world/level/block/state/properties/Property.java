// Stand-in for Minecraft 1.19.2: a named block state property and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, Collection<T> values) { this.name = name; this.values = List.copyOf(values); }
    public Collection<T> m_6908_() { return values; }
    public String toString() { return name; }
}
