// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public ItemBlock(Block block) { BLOCK_TO_ITEM.put(block, this); }
}
