// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.lib;

import hellfirepvp.astralsorcery.common.block.BlockMarble;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "astralsorcery")
public class BlocksAS {
    public static final Block fluidLiquidStarlight = block(new Block(Material.field_151586_h), "fluidblockliquidstarlight");
    public static final BlockMarble blockMarble = block(new BlockMarble(), "blockmarble");

    private static <B extends Block> B block(B block, String name) {
        block.setRegistryName("astralsorcery", name);
        return block;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Block> event) {
        if (Loader.isModLoaded("astralsorcery")) event.getRegistry().registerAll(fluidLiquidStarlight, blockMarble);
    }
}
