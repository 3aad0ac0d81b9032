// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Knows only six vanilla entities by name, unlike Minecraft's full registry; other lookups fall
 * back to Forge's entity registry, and any player class maps to minecraft:player.
 */
public class EntityList {
    public static final ResourceLocation field_191307_a = new ResourceLocation("minecraft", "player");
    private static final Map<ResourceLocation, Class<? extends Entity>> VANILLA = new LinkedHashMap<>();
    private static final Map<Class<? extends Entity>, Function<World, Entity>> FACTORIES = new LinkedHashMap<>();

    static {
        add("item", EntityItem.class, EntityItem::new);
        add("zombie", EntityZombie.class, EntityZombie::new);
        add("creeper", EntityCreeper.class, EntityCreeper::new);
        add("villager", EntityVillager.class, EntityVillager::new);
        add("chicken", EntityChicken.class, EntityChicken::new);
        add("bat", EntityBat.class, EntityBat::new);
    }

    private static void add(String name, Class<? extends Entity> cls, Function<World, Entity> factory) {
        VANILLA.put(new ResourceLocation("minecraft", name), cls);
        FACTORIES.put(cls, factory);
    }

    public static ResourceLocation func_191301_a(Entity entity) { return func_191306_a(entity.getClass()); }

    public static ResourceLocation func_191306_a(Class<? extends Entity> cls) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : VANILLA.entrySet()) if (e.getValue() == cls) return e.getKey();
        if (EntityPlayer.class.isAssignableFrom(cls)) return field_191307_a;
        for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection()) if (e.getEntityClass() == cls) return e.getRegistryName();
        return null;
    }

    public static Entity func_188429_b(ResourceLocation name, World world) {
        Class<? extends Entity> cls = VANILLA.get(name);
        if (cls != null) return FACTORIES.get(cls).apply(world);
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
        return entry == null ? null : entry.newInstance(world);
    }

}
