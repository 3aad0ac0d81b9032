/*
 * Records which chants a player has learned as keys in an NBT compound, kept in the Wizardry
 * library's per-player WizardData. The data is persisted always and synced to the client. init
 * must run before that data is loaded so the variable is registered.
 */
package pelmetra.w_tweaks.mod.data;

import electroblob.wizardry.data.IStoredVariable;
import electroblob.wizardry.data.Persistence;
import electroblob.wizardry.data.WizardData;

import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import pelmetra.w_tweaks.mod.list.chants.Chant;

/**
 * The chants each player knows, by registry name, kept in the player's wizard data.
 */
public class ChantData {

	public static final IStoredVariable<NBTTagCompound> KNOWN_CHANTS = IStoredVariable.StoredVariable.ofNBT("known_chants", Persistence.ALWAYS).setSynced();

	public static void init() {
		WizardData.registerStoredVariables(KNOWN_CHANTS);
	}

	/**
	 * Creates and stores an empty compound on first use, so callers never see null.
	 */
	private static NBTTagCompound known(WizardData data) {
		NBTTagCompound known = data.getVariable(KNOWN_CHANTS);
		if (known == null) data.setVariable(KNOWN_CHANTS, known = new NBTTagCompound());
		return known;
	}

	public static Set<String> getKnownChants(EntityPlayer player) {
		// Only the presence of a key counts; the boolean stored under it is never read.
		return known(WizardData.get(player)).func_150296_c();
	}

	public static boolean isDiscovered(EntityPlayer player, Chant chant) {
		return getKnownChants(player).contains(Chant.getRegistryNamed(chant));
	}

	public static void addKnownChant(EntityPlayer player, Chant chant) {
		WizardData data = WizardData.get(player);
		known(data).func_74757_a(Chant.getRegistryNamed(chant), true);
		// Sync pushes the new entry to the client after the write.
		data.sync();
	}
}
