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

	public static Set<String> getKnownChants(EntityPlayer player) {
		WizardData data = WizardData.get(player);
		NBTTagCompound known = data.getVariable(KNOWN_CHANTS);
		if (known == null) {
			known = new NBTTagCompound();
			data.setVariable(KNOWN_CHANTS, known);
		}
		return known.func_150296_c();
	}

	public static boolean isDiscovered(EntityPlayer player, Chant chant) {
		return getKnownChants(player).contains(Chant.getRegistryNamed(chant));
	}

	public static void addKnownChant(EntityPlayer player, Chant chant) {
		getKnownChants(player);
		WizardData data = WizardData.get(player);
		data.getVariable(KNOWN_CHANTS).func_74757_a(Chant.getRegistryNamed(chant), true);
		data.sync();
	}
}
