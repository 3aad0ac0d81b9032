/*
 * Maps the mod's element names onto Wizardry Element constants, turns an element name into skill
 * points, and turns a number into an element name. Several constants share one Wizardry element:
 * DARKNESS and VAMPIRE are both NECROMANCY, and WATER is ICE. As a result, equality checks cannot
 * tell those pairs apart.
 */
package pelmetra.w_tweaks.mod.data;

import electroblob.wizardry.constants.Element;

import net.minecraft.entity.player.EntityPlayer;

import pelmetra.w_tweaks.mod.manipulation.Skills;

public class Elements {
	
	// ELEMENTS
	public static final Element MAGIC = Element.MAGIC;
	public static final Element FIRE = Element.FIRE;
	public static final Element ICE = Element.ICE;
	public static final Element NATURE = Element.EARTH;
	public static final Element THUNDER = Element.LIGHTNING;
	public static final Element LIGHT = Element.HEALING;
	public static final Element DARKNESS = Element.NECROMANCY;
	public static final Element SORCERY = Element.SORCERY;
	public static final Element VAMPIRE = Element.NECROMANCY;
	public static final Element WATER = Element.ICE;
	
	private static final String
			magic = "magic",
			fire = "fire",
			ice = "ice",
			nature = "nature",
			thunder = "thunder",
			light = "light",
			darkness = "darkness",
			sorcery = "sorcery",
			Vampire = "vampiric";
	
	/**
	 * Only "magic" and "sorcery" change a skill, each by one point, on magic and artifice
	 * respectively. Any other name, such as "fire" or "vampiric", does nothing, and a null name
	 * makes the string switch throw NullPointerException.
	 */
	public static void give(EntityPlayer player, String element) {
		switch (element) {
			case magic: Skills.add(player, Skills.magic, 1); break;
			case sorcery: Skills.add(player, Skills.artifice, 1);
		}
	}
	
	/**
	 * Same mapping as the two-argument form, adding the given amount instead of one.
	 */
	public static void give(EntityPlayer player, String element, int add) {
		switch (element) {
			case magic: Skills.add(player, Skills.magic, add); break;
			case sorcery: Skills.add(player, Skills.artifice, add);
		}
	}
	/**
	 * Ordinals 1 to 7 give their names, and every other value falls to "magic"; for example, both
	 * 0 and 9 return "magic".
	 */
	public static String getName(int ordinal) {
		switch (ordinal) {
			case 1: return fire;
			case 2: return ice;
			case 3: return thunder;
			case 4: return darkness;
			case 5: return nature;
			case 6: return sorcery;
			case 7: return light;
			default: return magic;
		}
	}
	
}
