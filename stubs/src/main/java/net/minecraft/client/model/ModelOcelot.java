// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelOcelot extends ModelBase {
    private final ModelRenderer head, body, tail, frontLeft, frontRight, backLeft, backRight;

    public ModelOcelot() {
        head = part(0, 0, -2.5F, -2, -3, 5, 4, 5, 0, 15, -9);
        body = part(20, 0, -2, 3, -8, 4, 16, 6, 0, 12, -10);
        body.field_78795_f = (float) Math.PI / 2;
        // One tail box; the game's ocelot has a two-part tail, and ears and a nose on the head.
        tail = part(0, 15, -0.5F, 0, 0, 1, 8, 1, 0, 15, 8);
        tail.field_78795_f = 0.9F;
        backLeft = part(8, 13, -1, 0, 1, 2, 6, 2, 1.1F, 18, 5);
        backRight = part(8, 13, -1, 0, 1, 2, 6, 2, -1.1F, 18, 5);
        frontLeft = part(40, 0, -1, 0, 0, 2, 10, 2, 1.2F, 13.8F, -5);
        frontRight = part(40, 0, -1, 0, 0, 2, 10, 2, -1.2F, 13.8F, -5);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float px, float py, float pz) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78789_a(x, y, z, w, h, d);
        r.func_78793_a(px, py, pz);
        return r;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        head.field_78795_f = headPitch * 0.017453292F;
        head.field_78796_g = netHeadYaw * 0.017453292F;
        float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        backLeft.field_78795_f = frontRight.field_78795_f = swing;
        backRight.field_78795_f = frontLeft.field_78795_f = -swing;
    }
}
