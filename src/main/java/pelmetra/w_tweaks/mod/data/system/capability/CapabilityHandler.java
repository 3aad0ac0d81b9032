/*
 * Attaches a soul capability to every player entity and keeps it across player cloning. It also
 * sends the whole soul to the client when a player logs in or respawns. The handlers are static
 * Forge event subscribers registered through the annotation. They reach the soul through
 * SoulProvider.SOUL and list the elements through Yuna.elements.
 */
package pelmetra.w_tweaks.mod.data.system.capability;

import electroblob.wizardry.constants.Element;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;

import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.data.system.capability.soul.ISoul;
import pelmetra.w_tweaks.mod.data.system.capability.soul.SoulProvider;
import pelmetra.w_tweaks.mod.init.nethandling.PacketMagic;
import pelmetra.w_tweaks.mod.init.nethandling.packets.SoulUpdate;

@Mod.EventBusSubscriber(modid = "w_tweaks")
public class CapabilityHandler {
	/**
	 * Key under which the provider is attached. It must not collide with another capability key on
	 * the same entity.
	 */
	public static final ResourceLocation SOUL = new ResourceLocation("w_tweaks","soul");
	
	@SubscribeEvent
	public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {

		// Non-players get no provider, so reading SOUL from any other entity gives null.
		if ( !(event.getObject() instanceof EntityPlayer) )
			return;

		event.addCapability(SOUL, new SoulProvider());
	}
	
	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {

		EntityPlayer player = event.getEntityPlayer();
		ISoul soul = player.getCapability(SoulProvider.SOUL, null);
		ISoul oldSoul = event.getOriginal().getCapability(SoulProvider.SOUL, null);

		// If either side lacks the capability, nothing is copied and the new soul keeps its
		// defaults.
		if (soul != null && oldSoul != null) {
			// Only elements in Yuna.elements are copied. Any other element keeps zero magic and
			// NOVICE on the new soul.
			for (Element element : Yuna.elements) {
				soul.setMagic(element, oldSoul.getMagic(element));
				soul.setTier(element, oldSoul.getTier(element));
			}
			soul.setKnowsMagic(oldSoul.doesKnowsMagic());
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerLoggedInEvent event) {
		sendSoul(event.player);
	}

	@SubscribeEvent
	public static void onPlayerRespawn(PlayerRespawnEvent event) {
		sendSoul(event.player);
	}

	// The client player of a login or a respawn starts with an empty soul, so the whole soul is sent.
	private static void sendSoul(EntityPlayer player) {
		ISoul soul = player.getCapability(SoulProvider.SOUL, null);
		// Only server-side player objects receive the packet. Client-side instances are skipped.
		if (soul != null && player instanceof EntityPlayerMP)
			PacketMagic.runes.sendTo(new SoulUpdate(soul), (EntityPlayerMP) player);
	}
}
