// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.block.material;

/**
 * Only liquid and solid exist here; Minecraft's class also has a map colour and flags such as
 * blocking movement or light.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151577_b = new Material(false, true);
    public static final Material field_151578_c = new Material(false, true);
    public static final Material field_151575_d = new Material(false, true);
    public static final Material field_151576_e = new Material(false, true);
    public static final Material field_151573_f = new Material(false, true);
    public static final Material field_151586_h = new Material(true, false);
    public static final Material field_151587_i = new Material(true, false);
    public static final Material field_151584_j = new Material(false, true);
    public static final Material field_151580_n = new Material(false, true);
    public static final Material field_151581_o = new Material(false, false);
    public static final Material field_151594_q = new Material(false, false);
    public static final Material field_151597_y = new Material(false, false);
    public static final Material field_151598_x = new Material(false, true);
    public static final Material field_151569_G = new Material(false, false);
    private final boolean liquid, solid;

    public Material(boolean liquid, boolean solid) {
        this.liquid = liquid;
        this.solid = solid;
    }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76220_a() { return solid; }
}
