/*
 * Static helpers over the soul capability. The player overloads read or change the capability and
 * fall back to defaults when a player has none. The NBT overloads build a throwaway Soul from the
 * stored value, so both paths share one tier formula. Only add changes state, and it pushes the
 * new tier and affinity to the client.
 */
package pelmetra.w_tweaks.mod.data;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.spell.Spell;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;

import pelmetra.w_tweaks.mod.data.system.capability.soul.ISoul;
import pelmetra.w_tweaks.mod.data.system.capability.soul.Soul;
import pelmetra.w_tweaks.mod.data.system.capability.soul.SoulProvider;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.init.nethandling.PacketMagic;
import pelmetra.w_tweaks.mod.init.nethandling.packets.ElementUpdate;

/**
 * The player's soul: magic affinity and tier per element, read and raised through the soul
 * capability. Item NBT holds the same values under "magic_<element ordinal>".
 */
public class Yuna {

	public static final Element[] elements = Element.values();

	@Nullable
	public static ISoul getSoul(EntityPlayer player) {
		return player.getCapability(SoulProvider.SOUL, null);
	}

	public static int getMagic(EntityPlayer player, Element element) {
		ISoul soul = getSoul(player);
		// A player without the capability counts as zero affinity.
		return soul == null ? 0 : soul.getMagic(element);
	}

	public static int getMagic(NBTTagCompound tag, Element element) {
		// A missing key reads as 0, as any absent NBT integer does.
		return tag.func_74762_e("magic_" + element.ordinal());
	}

	public static int getTierCost(EntityPlayer player, Element element) {
		ISoul soul = getSoul(player);
		// Without a capability, the cost comes from a fresh Soul for that element.
		return soul == null ? new Soul().getTierCost(element) : soul.getTierCost(element);
	}

	public static int getTierCost(NBTTagCompound tag, Element element) {
		Soul soul = new Soul();
		soul.setMagic(element, getMagic(tag, element));
		return soul.getTierCost(element);
	}

	public static Tier defineTier(int magic) {
		// The fresh Soul serves only to run its cost-to-tier mapping.
		return new Soul().getTierByCost(magic);
	}

	public static Tier getTier(EntityPlayer player, Element element) {
		ISoul soul = getSoul(player);
		return soul == null ? Tier.NOVICE : soul.getTier(element);
	}

	public static double getTierBonus(Tier tier) {
		Soul soul = new Soul();
		// MAGIC only serves as the slot that carries the tier into the temporary Soul.
		soul.setTier(Element.MAGIC, tier);
		return soul.getTierBonus(Element.MAGIC);
	}

	/**
	 * Raises the affinity, lifts the tier when it reaches the next threshold and tells the client.
	 */
	public static void add(EntityPlayer player, Element element, int add) {
		ISoul soul = getSoul(player);
		if (soul == null) return;
		soul.addMagic(element, add);
		soul.isTierUpdated(element);
		// Only a server-side player gets the packet; when this is called on the client, the change
		// stays local.
		if (player instanceof EntityPlayerMP)
			PacketMagic.runes.sendTo(new ElementUpdate(element, soul.getTier(element), soul.getMagic(element)), (EntityPlayerMP) player);
	}

	public static void fail(EntityPlayer player, Spell spell) {
		// Only the server sends the message, and the true flag shows it on the action bar.
		if (!player.field_70170_p.field_72995_K)
			player.func_146105_b(new TextComponentTranslation("affinity.tier_too_low", spell.getElement().getDisplayName(), spell.getTier().getDisplayNameWithFormatting()), true);
	}

	public static boolean hasBless(EntityPlayer player) {
		return player.func_70644_a(TalesEffects.yuna_bless);
	}
}
