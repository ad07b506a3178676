// Stand-in for Forge 1.19.2: a registry in insertion order.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public void register(ResourceLocation key, V value) {
        if (values.putIfAbsent(key, value) != null || keys.putIfAbsent(value, key) != null) throw new IllegalStateException("Duplicate " + key);
    }
    /**
     * An unknown id gives null here; Forge's defaulted registries, items among them, give their
     * default.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
}
