/*
 * Opens the mod's single network channel, runes, and registers six messages on it. Each
 * registration gives a handler, a message class, a numeric id and the side that receives the
 * message. init must run on both sides before any message is sent, and the ids must match on
 * client and server.
 */
package pelmetra.w_tweaks.mod.init.nethandling;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import pelmetra.w_tweaks.mod.init.nethandling.packets.AmuletActivity;
import pelmetra.w_tweaks.mod.init.nethandling.packets.ElementUpdate;
import pelmetra.w_tweaks.mod.init.nethandling.packets.MeditationStart;
import pelmetra.w_tweaks.mod.init.nethandling.packets.PacketPlayerKnowsMagicClient;
import pelmetra.w_tweaks.mod.init.nethandling.packets.PacketPlayerKnowsMagicServer;
import pelmetra.w_tweaks.mod.init.nethandling.packets.SoulUpdate;

public class PacketMagic {

	public static final SimpleNetworkWrapper runes = NetworkRegistry.INSTANCE.newSimpleChannel("runes");

	public static void init() {
		// Post-increment gives ids 0 to 5 in call order, so inserting a message shifts every id
		// after it.
		int id = 0;
		runes.registerMessage(MeditationStart.MeditationHandler.class, MeditationStart.class, id++, Side.SERVER);
		runes.registerMessage(AmuletActivity.AmuletsActivityHandler.class, AmuletActivity.class, id++, Side.SERVER);
		runes.registerMessage(PacketPlayerKnowsMagicServer.PacketKnowledgeHandler.class, PacketPlayerKnowsMagicServer.class, id++, Side.SERVER);
		runes.registerMessage(PacketPlayerKnowsMagicClient.PacketKnowledgeHandler.class, PacketPlayerKnowsMagicClient.class, id++, Side.CLIENT);
		runes.registerMessage(SoulUpdate.SoulUpdateHandler.class, SoulUpdate.class, id++, Side.CLIENT);
		runes.registerMessage(ElementUpdate.ElementUpdateHandler.class, ElementUpdate.class, id++, Side.CLIENT);
	}
}
