/*
 * Plain holder with one public magic count and one tier for each element, plus knowsMagic, and a
 * constructor that snapshots an ISoul. Its element switches match Soul's, so every element outside
 * the seven named cases shares the magic and tier fields.
 */
package pelmetra.w_tweaks.mod.data.system.capability.soul;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;

import pelmetra.w_tweaks.mod.data.Yuna;

public class MagicStorage {
	
	/**
	 * Catch-all count for any element with no case of its own in the switches.
	 */
	public int magic = 0;
	public int fire = 0;
	public int ice = 0;
	public int earth = 0;
	public int lightning = 0;
	public int necromancy = 0;
	public int healing = 0;
	public int sorcery = 0;

	/**
	 * Catch-all tier, used the same way as magic.
	 */
	public Tier tier = Tier.NOVICE;
	public Tier tierFire = Tier.NOVICE;
	public Tier tierIce = Tier.NOVICE;
	public Tier tierEarth = Tier.NOVICE;
	public Tier tierLightning = Tier.NOVICE;
	public Tier tierNecromancy = Tier.NOVICE;
	public Tier tierHealing = Tier.NOVICE;
	public Tier tierSorcery = Tier.NOVICE;
	
	public boolean knowsMagic = false;
	
	public MagicStorage() {}
	/**
	 * Copies only the elements in Yuna.elements. Any other element keeps 0 and NOVICE in the
	 * snapshot.
	 */
	public MagicStorage(ISoul soul) {
		for (Element element : Yuna.elements) {
			setMagic(element, soul.getMagic(element));
			setTier(element, soul.getTier(element));
		}
		setKnowsMagic(soul.doesKnowsMagic());
	}
	
	/**
	 * For example, setMagic(FIRE, 5) sets fire to 5, while an element with no case writes magic. A
	 * null element throws NullPointerException at the switch.
	 */
	public void setMagic(Element element, int set) {
		switch (element) {
		case FIRE:
			fire = set;
			break;
		case ICE:
			ice = set;
			break;
		case LIGHTNING:
			lightning = set;
			break;
		case NECROMANCY:
			necromancy = set;
			break;
		case EARTH:
			earth = set;
			break;
		case SORCERY:
			sorcery = set;
			break;
		case HEALING:
			healing = set;
			break;
		default:
			magic = set;
			break;
		}
	}
	
	public int getMagic(Element element) {
		switch (element) {
		case FIRE:
			return fire;
		case ICE:
			return ice;
		case LIGHTNING:
			return lightning;
		case NECROMANCY:
			return necromancy;
		case EARTH:
			return earth;
		case SORCERY:
			return sorcery;
		case HEALING:
			return healing;
		default:
			return magic;
		}
	}
	
	/**
	 * Returns the tier in the same slot that setTier writes. Unmatched elements all read the
	 * shared tier.
	 */
	public Tier getTier(Element element) {
		switch (element) {
		case FIRE:
			return tierFire;
		case ICE:
			return tierIce;
		case LIGHTNING:
			return tierLightning;
		case NECROMANCY:
			return tierNecromancy;
		case EARTH:
			return tierEarth;
		case SORCERY:
			return tierSorcery;
		case HEALING:
			return tierHealing;
		default:	
			return tier;
		}
	}
	
	public void setTier(Element element, Tier set) {
		switch (element) {
		case FIRE:
			tierFire = set;
			break;
		case ICE:
			tierIce = set;
			break;
		case LIGHTNING:
			tierLightning = set;
			break;
		case NECROMANCY:
			tierNecromancy = set;
			break;
		case EARTH:
			tierEarth = set;
			break;
		case SORCERY:
			tierSorcery = set;
			break;
		case HEALING:
			tierHealing = set;
			break;
		default:	
			tier = set;
			break;
		}
	}
	
	public boolean doesKnowsMagic() {
		return knowsMagic;
	}

	public void setKnowsMagic(boolean set) {
		knowsMagic = set;
	}
}
