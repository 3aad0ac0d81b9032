// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.block;

import hellfirepvp.astralsorcery.common.lib.BlocksAS;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

/** Marble in several shapes (the shape is the metadata). */
public class BlockMarble extends Block {
    public BlockMarble() {
        super(Material.field_151576_e);
    }

    public enum MarbleBlockType {
        RAW, BRICKS, PILLAR, ARCH, CHISELED, ENGRAVED, RUNED;

        public ItemStack asStack() {
            return new ItemStack(BlocksAS.blockMarble, 1, ordinal());
        }
    }
}
