// Stand-in for Forge 1.19.2: makes a mod's entries when their registry's RegisterEvent fires.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A repeated name silently replaces the earlier supplier here, while Forge's
        // DeferredRegister throws on a duplicate name.
        entries.put(id, sup);
        return RegistryObject.create(id, registry);
    }
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener(this::addEntries); }
    private void addEntries(RegisterEvent event) { if (event.getForgeRegistry() == registry) entries.forEach((id, sup) -> registry.register(id, sup.get())); }
}
