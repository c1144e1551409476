// Stand-in for Forge's event bus (the host is not served here): @SubscribeEvent static methods of classes, instance
// methods of objects and plain listeners, called for events of their parameter's class or a subclass, in order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private record Listener(Object owner, Class<?> type, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(target, method.getParameterTypes()[0], event -> invoke(method, receiver, event)));
        }
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error err) throw err;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(l -> l.owner == target);
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        @SuppressWarnings("unchecked") Consumer<Event> call = (Consumer<Event>) listener;
        listeners.add(new Listener(listener, type, call));
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order, even after the event is canceled, unlike Forge,
        // which orders them by priority and skips canceled events for listeners not set to receive
        // them.
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener.type.isInstance(event) && listeners.contains(listener)) {
                listener.call.accept(event);
            }
        }
        return event.isCanceled();
    }

    public int listenerCount() {
        return listeners.size();
    }
}
