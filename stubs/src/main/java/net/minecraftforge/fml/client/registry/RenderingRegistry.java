// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
        FACTORIES.put(entityClass, factory);
    }

    /** A new renderer from the factory registered for exactly this class, or null. */
    public static Render<? extends Entity> create(Class<? extends Entity> entityClass, RenderManager manager) {
        IRenderFactory<?> f = FACTORIES.get(entityClass);
        return f == null ? null : f.createRenderFor(manager);
    }
}
