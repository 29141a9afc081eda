// Stand-in for Forge's IEventBus: register a class (its static @SubscribeEvent methods) or an
// object (its instance ones), then post events to every method whose parameter accepts them.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);

    static IEventBus create() {
        List<Object[]> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class;
                Class<?> type = isClass ? (Class<?>) target : target.getClass();
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                            && Modifier.isStatic(method.getModifiers()) == isClass) {
                        method.setAccessible(true);
                        listeners.add(new Object[] { isClass ? null : target, method });
                    }
                }
            }

            @Override
            public boolean post(Event event) {
                for (Object[] listener : new ArrayList<>(listeners)) {
                    Method method = (Method) listener[1];
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener[0], event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                        }
                    }
                }
                // Answers isCanceled for any event, while Forge's bus answers true only for
                // cancelable events and runs listeners by priority; this stub calls them in
                // registration order.
                return event.isCanceled();
            }
        };
    }
}
