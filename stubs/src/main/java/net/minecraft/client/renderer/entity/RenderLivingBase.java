// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager manager, ModelBase model, float shadowSize) {
        super(manager);
        field_77045_g = model;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() { return field_77045_g; }

    /** Same steps as the game, without GL: place, rotate, scale, pose the model, bind, draw, layers. */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        float age = entity.field_70173_aa + partialTicks;
        float headYaw = entity.field_70759_as - entity.field_70761_aq;
        float pitch = entity.field_70125_A;
        float amount = Math.min(entity.field_70721_aZ, 1.0F);
        GlStateManager.func_179137_b(x, y, z);
        func_77043_a(entity, age, entity.field_70761_aq, partialTicks);
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        func_77041_b(entity, partialTicks);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        // The game passes the entity's interpolated limbSwing here; this stub passes age, so limbs
        // cycle with time rather than with distance walked.
        field_77045_g.func_78086_a(entity, age, amount, partialTicks);
        if (func_180548_c(entity)) field_77045_g.func_78088_a(entity, age, amount, age, headYaw, pitch, 0.0625F);
        for (LayerRenderer<T> layer : field_177097_h)
            layer.func_177141_a(entity, age, amount, partialTicks, age, headYaw, pitch, 0.0625F);
        GlStateManager.func_179121_F();
    }

    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
        // The game also tips dying entities over and flips certain names upside down; this stub
        // only turns by yaw.
        GlStateManager.func_179114_b(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }
}
