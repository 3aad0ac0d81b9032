// Host stand-in for Minecraft (not the real code): a plain map of values keyed by parameter id.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static int nextId;
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();
    public EntityDataManager(Entity entity) { this.entity = entity; }

    /**
     * One counter is shared by every entity class in this stub, whereas the game numbers
     * parameters per class, continuing from its superclass.
     */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        return serializer.func_187161_a(nextId++);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + entity);
        values.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " in " + entity);
        return (T) values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        values.put(key.func_187155_a(), value);
        // The entity is told of a change on every call here, even when the value is unchanged,
        // unlike the game, which only notifies for a different value.
        entity.func_184206_a(key);
    }
}
