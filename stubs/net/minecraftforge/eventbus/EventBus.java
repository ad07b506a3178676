// Stand-in for Forge 1.19.2: calls listeners by event type.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : statics ? ((Class<?>) target).getDeclaredMethods() : target.getClass().getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            m.setAccessible(true);
            listeners.add(e -> {
                if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(statics ? null : target, e); }
                catch (IllegalAccessException x) { throw new RuntimeException(x); }
                catch (InvocationTargetException x) {
                    if (x.getCause() instanceof Error er) throw er;
                    throw x.getCause() instanceof RuntimeException re ? re : new RuntimeException(x.getCause());
                }
            });
        }
    }
    // A lambda's event type is unknown: call it, and skip it when the lambda's own cast fails.
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(e -> {
            try { ((Consumer<Event>) listener).accept(e); }
            catch (ClassCastException x) {
                StackTraceElement[] st = x.getStackTrace();
                if (st.length > 0 && !st[0].getClassName().contains("$$Lambda") && !st[0].getClassName().equals(EventBus.class.getName())) throw x;
            }
        });
    }
    /**
     * Always returns false here, since no event in these stubs can be cancelled; Forge's post
     * reports whether the event was cancelled.
     */
    public boolean post(Event event) { new ArrayList<>(listeners).forEach(l -> l.accept(event)); return false; }
}
