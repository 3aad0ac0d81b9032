// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final TextureManager field_78724_e;
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();

    public RenderManager(TextureManager textures) {
        field_78724_e = textures;
        field_78729_o.put(EntityPlayer.class, new RenderPlayer(this));
    }

    /** The renderer of the entity's class or nearest superclass; registered factories are built on first use. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        for (Class<?> c = entity.getClass(); c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass()) {
            Render<? extends Entity> r = field_78729_o.get(c);
            if (r == null) {
                r = RenderingRegistry.create((Class<? extends Entity>) c, this);
                if (r != null) field_78729_o.put((Class<? extends Entity>) c, r);
            }
            if (r != null) return (Render<T>) r;
        }
        return null;
    }

    /** Draws the entity at x, y, z relative to the camera; false if it has no renderer. */
    public boolean func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> r = func_78713_a(entity);
        if (r == null) return false;
        r.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
