// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.model;

public class ModelSlime extends ModelBase {
    private final ModelRenderer body;

    /** 16 texture-v gives the outer jelly, 0 the inner body with eyes and mouth. */
    public ModelSlime(int v) {
        body = new ModelRenderer(this, 0, v);
        if (v > 0) {
            body.func_78789_a(-4, 16, -4, 8, 8, 8);
        } else {
            body.func_78789_a(-3, 17, -3, 6, 6, 6);
            new ModelRenderer(this, 32, 0).func_78789_a(-3.25F, 18, -3.5F, 2, 2, 2);
            new ModelRenderer(this, 32, 4).func_78789_a(1.25F, 18, -3.5F, 2, 2, 2);
            new ModelRenderer(this, 32, 8).func_78789_a(0, 21, -3.5F, 1, 1, 1);
        }
    }
}
