// Host stand-in for the Ancient Spellcraft mod (not the real code): only the members w_tweaks calls.
package com.windanesz.ancientspellcraft.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** The centre rune of a ritual circle. */
public class TileRune extends TileEntity {
    private final BlockPos center;

    public TileRune(BlockPos center) {
        this.center = center;
    }

    public BlockPos getCenterPos() {
        return center;
    }

    public double getXCenter() {
        return center.func_177958_n() + 0.5;
    }

    public double getYCenter() {
        return center.func_177956_o() + 0.5;
    }

    public double getZCenter() {
        return center.func_177952_p() + 0.5;
    }
}
