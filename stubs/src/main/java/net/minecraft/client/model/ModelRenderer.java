// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;

    /** The texture offset only matters to a real renderer; the part joins its model's list. */
    public ModelRenderer(ModelBase model, int u, int v) {
        model.field_78092_r.add(this);
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
        func_78790_a(x, y, z, w, h, d, 0.0F);
        return this;
    }

    public void func_78790_a(float x, float y, float z, int w, int h, int d, float inflate) {
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78785_a(float scale) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        if (field_78808_h != 0) GlStateManager.func_179114_b(field_78808_h * 57.29578F, 0, 0, 1);
        if (field_78796_g != 0) GlStateManager.func_179114_b(field_78796_g * 57.29578F, 0, 1, 0);
        if (field_78795_f != 0) GlStateManager.func_179114_b(field_78795_f * 57.29578F, 1, 0, 0);
        GlStateManager.func_179121_F();
    }
}
