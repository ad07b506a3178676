// Stand-in for Minecraft 1.19.2: a property over enum values.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    public EnumProperty(String name, Class<T> type) { this(name, List.of(type.getEnumConstants())); }
    public EnumProperty(String name, Collection<T> values) { super(name, values); }
}
