// Stand-in for Forge 1.19.2: common setup; enqueued work runs when the host calls runEnqueued.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
public class FMLCommonSetupEvent extends net.minecraftforge.eventbus.api.Event {
    private final List<Runnable> work = new ArrayList<>();
    public void enqueueWork(Runnable r) { work.add(r); }
    public void runEnqueued() { work.forEach(Runnable::run); work.clear(); }
}
