// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity {
    public int field_145987_o;
}
