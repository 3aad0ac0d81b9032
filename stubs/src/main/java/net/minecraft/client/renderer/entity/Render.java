// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager manager) {
        field_76990_c = manager;
    }

    /** The base draws nothing but the entity's texture bind. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
    }

    @Nullable
    protected abstract ResourceLocation func_110775_a(T entity);

    protected boolean func_180548_c(T entity) {
        ResourceLocation r = func_110775_a(entity);
        if (r == null) return false;
        func_110776_a(r);
        return true;
    }

    public void func_110776_a(ResourceLocation r) {
        field_76990_c.field_78724_e.func_110577_a(r);
    }
}
