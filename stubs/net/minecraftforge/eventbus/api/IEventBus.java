// Stand-in: the loader's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        Class<?> type = target instanceof Class<?> named ? named : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            method.setAccessible(true);
            Class<?> takes = method.getParameterTypes()[0];
            listeners.add(event -> {
                try {
                    if (takes.isInstance(event)) method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        // Also hides a ClassCastException thrown inside the listener, where Forge filters by event
        // type first.
        listeners.add(event -> {
            try {
                ((Consumer<Object>) listener).accept(event);
            } catch (ClassCastException e) {
                // The event type is erased: a listener that does not take it fails its cast.
            }
        });
    }

    /**
     * Returns nothing, where Forge's post reports cancellation.
     */
    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
