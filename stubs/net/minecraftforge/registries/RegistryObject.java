// Stand-in for Forge 1.19.2: a registry entry, looked up by id.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public final class RegistryObject<T> implements java.util.function.Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;
    private RegistryObject(ResourceLocation id, IForgeRegistry<?> registry) { this.id = id; this.registry = registry; }
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) { return new RegistryObject<>(id, registry); }
    @SuppressWarnings("unchecked")
    public T get() { return java.util.Objects.requireNonNull((T) registry.getValue(id), () -> "Registry Object not present: " + id); }
    public ResourceLocation getId() { return id; }
}
