// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.packet;

import electroblob.wizardry.Wizardry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/** Wizardry's network channel. */
public final class WizardryPacketHandler {

    public static final SimpleNetworkWrapper net = NetworkRegistry.INSTANCE.newSimpleChannel(Wizardry.MODID);

    static {
        net.registerMessage(PacketNPCCastSpell.class, PacketNPCCastSpell.Message.class, 0, Side.CLIENT);
    }

    private WizardryPacketHandler() {}
}
