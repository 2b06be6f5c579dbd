// Stand-in for the host (Minecraft 1.12.2 / Forge): calls the @SubscribeEvent methods of registered objects for each posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<Listener>();

    /**
     * A Class registers its static handlers, any other object its instance handlers. A handler is
     * a public method marked @SubscribeEvent with one Event parameter.
     */
    public void register(Object target) {
        // A target registered twice gets its handlers twice here; Forge ignores the second
        // registration.
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            }
            listeners.add(new Listener(target, isClass ? null : target, m));
        }
    }

    /** Describes every registered handler ("Owner.method(EventType)"), in registration order. */
    public List<String> getListeners() {
        List<String> names = new ArrayList<String>();
        for (Listener l : listeners) {
            names.add(l.method.getDeclaringClass().getName() + "." + l.method.getName() + "(" + l.method.getParameterTypes()[0].getSimpleName() + ")");
        }
        return names;
    }

    /** Calls every matching handler in registration order, stopping once the event is cancelled; returns whether it was. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            // Stops at the first cancellation; Forge orders handlers by priority and still calls
            // those marked receiveCanceled.
            if (event.isCanceled()) break;
            if (!l.accepts(event)) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    private static final class Listener {
        final Object key;
        final Object owner;
        final Method method;

        Listener(Object key, Object owner, Method method) {
            this.key = key;
            this.owner = owner;
            this.method = method;
            method.setAccessible(true);
        }

        boolean accepts(Event event) {
            if (!method.getParameterTypes()[0].isInstance(event)) return false;
            if (!(event instanceof GenericEvent)) return true;
            Type param = method.getGenericParameterTypes()[0];
            if (!(param instanceof ParameterizedType)) return true;
            Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            return !(arg instanceof Class) || arg == ((GenericEvent<?>) event).getGenericType();
        }
    }
}
