// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Loader;

/**
 * Only static members of classes passed to scan before a type is registered receive its
 * capability. Forge instead finds these members through its own mod scan.
 */
public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();
    private final List<Object> injects = new ArrayList<>();

    /** Makes the capability and hands it to every @CapabilityInject field and method for the type. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (providers.containsKey(name)) throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
        Capability<T> cap = new Capability<>(storage, factory);
        providers.put(name, cap);
        for (Object target : injects) {
            try {
                if (target instanceof Field) {
                    Field f = (Field) target;
                    if (f.getAnnotation(CapabilityInject.class).value() == type) Loader.setStatic(f, cap);
                } else {
                    Method m = (Method) target;
                    if (m.getAnnotation(CapabilityInject.class).value() == type) {
                        m.setAccessible(true);
                        m.invoke(null, cap);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inject capability " + name + " into " + target, e);
            }
        }
    }

    /** The loader hands over each class it scans; its static @CapabilityInject members are kept. */
    public void scan(Class<?> cls) {
        for (Field f : cls.getDeclaredFields())
            if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) injects.add(f);
        for (Method m : cls.getDeclaredMethods())
            if (m.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(m.getModifiers())) injects.add(m);
    }

    public Capability<?> get(String typeName) {
        return providers.get(typeName);
    }
}
