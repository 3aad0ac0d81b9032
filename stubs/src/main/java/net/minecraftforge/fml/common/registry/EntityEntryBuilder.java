// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> entity;
    private ResourceLocation id;
    private int network;
    private String name;
    private boolean tracked, velocity, egg;
    private int range, frequency, primary, secondary;

    public static <E extends Entity> EntityEntryBuilder<E> create() {
        return new EntityEntryBuilder<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends E> EntityEntryBuilder<T> entity(Class<T> entity) {
        this.entity = entity;
        return (EntityEntryBuilder<T>) this;
    }

    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        this.network = network;
        return this;
    }

    public EntityEntryBuilder<E> id(String id, int network) {
        return id(new ResourceLocation(id), network);
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
        this.tracked = true;
        this.range = range;
        this.frequency = updateFrequency;
        this.velocity = sendVelocityUpdates;
        return this;
    }

    public EntityEntryBuilder<E> egg(int primary, int secondary) {
        this.egg = true;
        this.primary = primary;
        this.secondary = secondary;
        return this;
    }

    public EntityEntry build() {
        if (entity == null || id == null || name == null) throw new IllegalStateException("Entity entry needs entity, id and name");
        EntityEntry entry = new EntityEntry(entity, name);
        entry.setRegistryName(id);
        entry.id = network;
        if (tracked) {
            entry.trackingRange = range;
            entry.updateFrequency = frequency;
            entry.sendsVelocityUpdates = velocity;
        }
        entry.hasEgg = egg;
        entry.eggPrimary = primary;
        entry.eggSecondary = secondary;
        return entry;
    }
}
