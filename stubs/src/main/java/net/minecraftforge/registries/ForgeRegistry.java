// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A registry: names to objects in registration order; an object's id is its position. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> names = new LinkedHashMap<>();
    private final List<V> ids = new ArrayList<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = names.get(key);
        if (old == value) throw new IllegalArgumentException("The object " + value + " has been registered twice for the same name " + key);
        if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
        names.put(key, value);
        ids.add(value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return names.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // A missing name gives null here, whereas Forge falls back to the registry's default value
        // when it has one.
        return names.get(key);
    }

    public int getID(V value) {
        return ids.indexOf(value);
    }

    public V getValue(int id) {
        // An id out of range likewise gives null, with no default value.
        return id >= 0 && id < ids.size() ? ids.get(id) : null;
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(names.keySet());
    }

    @Override
    public Collection<V> getValuesCollection() {
        return Collections.unmodifiableList(ids);
    }

    @Override
    public Iterator<V> iterator() {
        return getValuesCollection().iterator();
    }
}
