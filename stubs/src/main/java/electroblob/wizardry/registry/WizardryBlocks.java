// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Wizardry's blocks, registered as "ebwizardry:name" with their block items. */
public final class WizardryBlocks {

    public static final Block crystal_block = reg("crystal_block", new Block(Material.field_151576_e).func_149711_c(5));
    public static final Block transportation_stone = reg("transportation_stone", new Block(Material.field_151576_e).func_149711_c(1.5f));

    private WizardryBlocks() {}

    private static Block reg(String name, Block block) {
        block.setRegistryName(Wizardry.MODID, name);
        block.func_149663_c(Wizardry.MODID + ":" + name);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(Item.func_150898_a(block));
        return block;
    }
}
