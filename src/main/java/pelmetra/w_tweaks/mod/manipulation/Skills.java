/*
 * Keeps per-player integer skills in Wizardry's WizardData, each under its own registered NBT
 * stored variable whose compound holds one int keyed by the skill's name. The lookup map is filled
 * only by init, so lookups made earlier get null from it. Reading a missing skill stores a default
 * (1, or the given one) and syncs. add and set only change entries that already exist, so they do
 * nothing to a skill never read. Levels and progress divide the raw value by the configured
 * lvl_cost.
 */
package pelmetra.w_tweaks.mod.manipulation;

import electroblob.wizardry.data.IStoredVariable;
import electroblob.wizardry.data.WizardData;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.manipulation.system.Skill;

public class Skills {
	
	// SKILLS
	public static final Skill mana = new Skill("mp");
	public static final Skill maxMP = new Skill("maxmp");
	// ELEMENTS
	public static final Skill magic = new Skill("magic");
	public static final Skill artifice = new Skill("artifice");
	
	
	private Skills() {}
	/**
	 * Skill name to its stored variable, filled only by registrySkill.
	 */
	private static final HashMap<String, IStoredVariable<NBTTagCompound>> map = new HashMap<>();
	
	/**
	 * Registers all four skills with WizardData and the lookup map.
	 */
	public static void init() {
		registrySkill(mana, maxMP);
		registrySkill(magic, artifice);
	}
	
	private static void registrySkill(Skill... skills) {
		for ( Skill skill : skills ) {
			WizardData.registerStoredVariables(skill.getSkill());
			map.put(skill.getName(), skill.getSkill());
		}
	}
	
	
	
	public static int get(EntityPlayer player, Skill skill) {
		// Without WizardData it returns 1 and stores nothing.
		WizardData data = WizardData.get(player);
		if (data != null) {
			IStoredVariable<NBTTagCompound> skills = map.get(skill.getName());
			NBTTagCompound arcana = data.getVariable(skills );
			
			if (arcana != null && arcana.func_74764_b( skill.getName()))
				return arcana.func_74762_e( skill.getName() );
			// The first read of a missing entry stores 1 and syncs, which lets later add and set
			// find it.
			NBTTagCompound compound = new NBTTagCompound();
			compound.func_74768_a(skill.getName(), 1);
			data.setVariable(skills , compound);
			data.sync();
			return 1;
		}
		return 1;
	}
	/**
	 * Same as the two-argument get, but a missing entry is stored and returned as Default, e.g. 20
	 * for maxMP.
	 */
	public static int get(EntityPlayer player, Skill skill, int Default) {
		WizardData data = WizardData.get(player);
		if (data != null) {
			IStoredVariable<NBTTagCompound> skills = map.get(skill.getName());
			NBTTagCompound arcana = data.getVariable(skills );
			
			if (arcana != null && arcana.func_74764_b( skill.getName()))
				return arcana.func_74762_e( skill.getName() );
			NBTTagCompound compound = new NBTTagCompound();
			compound.func_74768_a(skill.getName(), Default);
			data.setVariable(skills , compound);
			data.sync();
			return Default;
		}
		return Default;
	}
	
	public static void add(EntityPlayer player, Skill skill, int to_add) {
		WizardData data = WizardData.get(player);
		if (data != null) {
			IStoredVariable<NBTTagCompound> skills = map.get(skill.getName());
			NBTTagCompound arcana = data.getVariable(skills );
			
			if (arcana != null && arcana.func_74764_b( skill.getName())) {
				// Replaces the old compound with a new one holding only the sum, e.g. 10 plus -3
				// stores 7. No bounds are applied, so the value can go below zero.
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e( skill.getName() );
				int result = orig + to_add;
				compound.func_74768_a(skill.getName(), result);
				data.setVariable(skills, compound);
				data.sync();
			}
		}
	}
	
	/**
	 * Replaces the value only when the entry already exists.
	 */
	public static void set(EntityPlayer player, Skill skill, int to_set) {
		
		WizardData data = WizardData.get(player);
		if (data != null) {
			IStoredVariable<NBTTagCompound> skills = map.get(skill.getName());
			NBTTagCompound arcana = data.getVariable(skills);
			
			if (arcana != null && arcana.func_74764_b( skill.getName())) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a(skill.getName(), to_set);
				data.setVariable(skills, compound);
				data.sync();
			}
		}
	}
	
	// lvl
	public static int getLevel(EntityPlayer player, Skill skill) {
		// Integer division: 250 with lvl_cost 100 gives level 2, and lvl_cost 0 throws
		// ArithmeticException.
		return get(player, skill) / Tales.learning.lvl_cost;
	}
	public static int getProgress(EntityPlayer player, Skill skill) {
		// The percent of the current level reached: 250 with lvl_cost 100 gives 250 % 100 = 50, then
		// 50 × 100 / 100 = 50.
		return get(player, skill) % Tales.learning.lvl_cost * 100 / Tales.learning.lvl_cost;
	}
	
	/**
	 * Adds gain when Randomise.chance(chance) passes; like add, it changes nothing until the skill
	 * has been read once.
	 */
	public static void gain(EntityPlayer player, Skill skill, int chance, int gain) {
		if ( Randomise.chance(chance) ) {
			add(player, skill, gain);
		}
	}
	public static void gain(EntityPlayer player, Skill skill, int chance) {
		if ( Randomise.chance(chance) ) {
			add(player, skill, 1);
		}
	}
	
}
