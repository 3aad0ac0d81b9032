/*
 * String constants forming an incantation vocabulary: an element word and a sub-element word for
 * each of eight elements, a vampiric word, words for targets and actions, and enchantment words.
 * As interface fields they are implicitly public, static and final.
 */
package pelmetra.w_tweaks.mod.manipulation.system;

public interface Runic {
	// ELEMENTS
	String
			// elements
			Magic = "astala",
			Fire = "flamo",
			Ice = "cryo",
			Nature = "nuris",
			Storm = "verum",
			Light = "lux",
			Darkness = "umbra",
			Sorcery = "feliur",
			// sub_elements
			subMagic = "astalis",
			subFire = "fiery",
			subIce = "wates",
			subNature = "nur",
			subStorm = "veras",
			subLight = "luxum",
			subDarkness = "dista",
			subSorcery = "felas",
	
	Vampire = "vamparos",
	
	
	// interpretators
	yourself = "ame",
			create = "creades",
			projectile = "terum",
			inscribe = "inscribo",
			life = "vitas",
			imbue = "astaram",
			zone = "afara",
			name = "nomitare",
			condense = "condenco",
			item = "ios",
			spell_power = "flavo",
			bless = "luras",
			zombie = "necros",
			skeleton = "anumra",
			
			// enchants
			eSharpness = "extirumas",
			eUnbreaking = "etire",
			eFortune = "atracti",
			eFireAspect = "gnatos",
			      eMagicTool = "foci";
	
}
