/*
 * Writes a soul as an NBT compound and reads it back. For each element in Yuna.elements it keeps
 * the magic count and the tier ordinal, under keys ending in the element ordinal, plus one
 * knowsMagic boolean.
 */
package pelmetra.w_tweaks.mod.data.system.capability.soul;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

import pelmetra.w_tweaks.mod.data.Yuna;

public class SoulStorage implements Capability.IStorage<ISoul> {

	@Override
	@Nullable
	public NBTBase writeNBT(Capability<ISoul> capability, ISoul instance, EnumFacing side) {
		NBTTagCompound tag = new NBTTagCompound();
		
		for (Element element : Yuna.elements) {
			// For example, an element with ordinal 2 is stored under magic_2 and magic_tier_2.
			// Reordering Element moves saved values to other elements.
			tag.func_74768_a("magic_" + element.ordinal(), instance.getMagic(element));
			// Tiers are stored by ordinal, so reordering Tier changes what saved data loads as.
			tag.func_74768_a("magic_tier_" + element.ordinal(), instance.getTier(element).ordinal());
		}
		tag.func_74757_a("knowsMagic", instance.doesKnowsMagic());
	
		return tag;
	}

	@Override
	public void readNBT(Capability<ISoul> capability, ISoul instance, EnumFacing side, NBTBase nbt) {

		// Assumes the compound written above. Any other NBT type throws ClassCastException.
		NBTTagCompound tag = (NBTTagCompound) nbt;
		
		for (Element element : Yuna.elements) {
			instance.setMagic(element, tag.func_74762_e("magic_" + element.ordinal()));
			// A stored ordinal outside the range of Tier.values() throws
			// ArrayIndexOutOfBoundsException.
			instance.setTier(element, Tier.values()[ tag.func_74762_e("magic_tier_" + element.ordinal()) ]);
		}
		instance.setKnowsMagic(tag.func_74767_n("knowsMagic"));
	}

}
