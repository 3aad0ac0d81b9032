/*
 * Pairs a name with a WizardData NBT stored variable of the same name, created with
 * Persistence.ALWAYS and marked synced. Skills registers the variable and uses the name as the key
 * inside its compound.
 */
package pelmetra.w_tweaks.mod.manipulation.system;

import electroblob.wizardry.data.IStoredVariable;
import electroblob.wizardry.data.Persistence;

import net.minecraft.nbt.NBTTagCompound;

public class Skill {
	private final IStoredVariable<NBTTagCompound> skill;
	private final String name;
	public Skill(String name) {
		this.name = name;
		this.skill = IStoredVariable.StoredVariable.ofNBT(name, Persistence.ALWAYS).setSynced();
	}
	public String getName() {
		return name;
	}
	public IStoredVariable<NBTTagCompound> getSkill() {
		return skill;
	}
}
