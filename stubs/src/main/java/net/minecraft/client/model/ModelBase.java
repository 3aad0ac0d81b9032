// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
    public float field_78095_p;
    public boolean field_78093_q;
    public boolean field_78091_s = true;
    public List<ModelRenderer> field_78092_r = new ArrayList<>();
    public int field_78090_t = 64, field_78089_u = 32;

    /** Renders every part made with this model as owner. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Minecraft's base render draws nothing and leaves it to subclasses; this stub sets the
        // angles and renders every listed box.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer part : field_78092_r) part.func_78785_a(scale);
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void func_178686_a(ModelBase other) {
        field_78095_p = other.field_78095_p;
        field_78093_q = other.field_78093_q;
        field_78091_s = other.field_78091_s;
    }
}
