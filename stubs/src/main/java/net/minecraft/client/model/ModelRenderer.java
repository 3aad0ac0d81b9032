// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
    public float field_78801_a = 64, field_78799_b = 32;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public float field_82906_o, field_82908_p, field_82907_q;
    public List<ModelRenderer> field_78805_m;
    public final String field_78802_n;
    /** Boxes as {x, y, z, w, h, d, inflate, u, v}. */
    public final List<float[]> boxes = new ArrayList<>();
    /** Times this part was drawn. */
    public static long drawn;
    boolean child;
    private int texU, texV;

    public ModelRenderer(ModelBase model, String name) {
        field_78802_n = name;
        field_78801_a = model.field_78090_t;
        field_78799_b = model.field_78089_u;
        model.field_78092_r.add(this);
    }

    public ModelRenderer(ModelBase model) {
        this(model, null);
    }

    public ModelRenderer(ModelBase model, int u, int v) {
        this(model);
        func_78784_a(u, v);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        texU = u;
        texV = v;
        return this;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        field_78801_a = width;
        field_78799_b = height;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
        func_78790_a(x, y, z, w, h, d, 0.0F);
        return this;
    }

    public void func_78790_a(float x, float y, float z, int w, int h, int d, float inflate) {
        boxes.add(new float[] {x, y, z, w, h, d, inflate, texU, texV});
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer part) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        part.child = true;
        field_78805_m.add(part);
    }

    public void func_78785_a(float scale) {
        if (field_78807_k || !field_78806_j) return;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        if (field_78808_h != 0) GlStateManager.func_179114_b(field_78808_h * 57.29578F, 0, 0, 1);
        if (field_78796_g != 0) GlStateManager.func_179114_b(field_78796_g * 57.29578F, 0, 1, 0);
        if (field_78795_f != 0) GlStateManager.func_179114_b(field_78795_f * 57.29578F, 1, 0, 0);
        drawn++;
        if (field_78805_m != null) for (ModelRenderer c : field_78805_m) c.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }
}
