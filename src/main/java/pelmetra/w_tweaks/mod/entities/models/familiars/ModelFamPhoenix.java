/*
 * Builds a five-box phoenix on a 64 by 32 texture and poses it each frame. The head follows the
 * look angles, the tail keeps a fixed tilt, and the wings flap in opposite directions.
 */
package pelmetra.w_tweaks.mod.entities.models.familiars;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Model of the phoenix familiar: body, head, tail and two wings that flap with the age ticks.
 */
@SideOnly(Side.CLIENT)
public class ModelFamPhoenix extends ModelBase {

    private final ModelRenderer body, head, tail, leftWing, rightWing;

    public ModelFamPhoenix() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // part takes the texture offset u and v, then the box corner, the box size and the
        // rotation point, in that order.
        body = part(0, 0, -3, -3, -5, 6, 6, 10, 0, 14, 0);
        head = part(32, 0, -2, -4, -4, 4, 4, 4, 0, 11, -5);
        tail = part(0, 16, -2, 0, 0, 4, 1, 8, 0, 15, 5);
        leftWing = part(32, 8, 0, 0, -4, 10, 1, 8, 3, 12, 0);
        rightWing = part(32, 8, -10, 0, -4, 10, 1, 8, -3, 12, 0);
        // The right wing reuses the left wing's texture offset, so its texture is mirrored.
        rightWing.field_78809_i = true;
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float px, float py, float pz) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78789_a(x, y, z, w, h, d);
        r.func_78793_a(px, py, pz);
        return r;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // 0.017453292 is pi over 180, which turns degrees into radians.
        head.field_78795_f = headPitch * 0.017453292F;
        head.field_78796_g = netHeadYaw * 0.017453292F;
        tail.field_78795_f = -0.4F;
        // The flap angle swings between -0.8 and 0.8 radians and repeats about every 10.5 ticks,
        // since 2 pi over 0.6 is about 10.47.
        float flap = MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.8F;
        leftWing.field_78808_h = flap;
        rightWing.field_78808_h = -flap;
    }
}
