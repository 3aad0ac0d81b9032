// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Handlers in a list sorted by priority (registration order within one priority). */
public class EventBus {
    private static class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type generic;
        final SubscribeEvent sub;

        Listener(Object target, Method method, SubscribeEvent sub) {
            this.target = target;
            this.method = method;
            this.sub = sub;
            this.eventType = method.getParameterTypes()[0];
            Type p = method.getGenericParameterTypes()[0];
            this.generic = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<>();

    /** A Class registers its static handlers, an instance its instance handlers. */
    public void register(Object target) {
        if (byTarget.containsKey(target)) return;
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        List<Listener> added = new ArrayList<>();
        for (Method m : cls.getMethods()) {
            // The annotation is read only from the public method itself, so an override that lacks
            // its own @SubscribeEvent is skipped; Forge also looks for the annotation on the
            // matching method in superclasses and interfaces.
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || isClass != Modifier.isStatic(m.getModifiers())) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Handler " + m + " must take one Event");
            m.setAccessible(true);
            added.add(new Listener(isClass ? null : target, m, sub));
        }
        byTarget.put(target, added);
        listeners.addAll(added);
        Collections.sort(listeners, Comparator.comparing(l -> l.sub.priority()));
    }

    public void unregister(Object target) {
        List<Listener> old = byTarget.remove(target);
        if (old != null) listeners.removeAll(old);
    }

    public boolean isRegistered(Object target) {
        return byTarget.containsKey(target);
    }

    /** Calls each matching handler; returns whether the event ended cancelled. */
    public boolean post(Event event) {
        Type generic = event instanceof GenericEvent ? ((GenericEvent<?>) event).getGenericType() : null;
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.generic instanceof Class && generic != null && l.generic != generic) continue;
            if (event.isCanceled() && !l.sub.receiveCanceled()) continue;
            try {
                // A handler's exception is rethrown at once, without logging; Forge first hands it
                // to the bus's exception handler, which logs it, and then rethrows it.
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
