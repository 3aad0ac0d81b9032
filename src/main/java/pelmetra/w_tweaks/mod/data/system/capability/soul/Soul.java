/*
 * Default ISoul implementation. It keeps an int magic count and a Tier for each element, with one
 * shared pair of fields for elements outside the seven named cases. Tiers come from the
 * Tales.affinities thresholds tier_apprentice, tier_advanced and tier_master. These are checked in
 * rising order, so the highest threshold met wins. isTierUpdated raises the stored tier and never
 * lowers it. getTierCost and getTierBonus read the current count or tier without changing
 * anything.
 */
package pelmetra.w_tweaks.mod.data.system.capability.soul;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;

import pelmetra.w_tweaks.mod.config.Tales;

public class Soul implements ISoul {

	/**
	 * Shared count for any element without its own case.
	 */
	private int magic = 0;
	private int fire = 0;
	private int ice = 0;
	private int earth = 0;
	private int lightning = 0;
	private int necromancy = 0;
	private int healing = 0;
	private int sorcery = 0;

	private Tier tier = Tier.NOVICE;
	private Tier tierFire = Tier.NOVICE;
	private Tier tierIce = Tier.NOVICE;
	private Tier tierEarth = Tier.NOVICE;
	private Tier tierLightning = Tier.NOVICE;
	private Tier tierNecromancy = Tier.NOVICE;
	private Tier tierHealing = Tier.NOVICE;
	private Tier tierSorcery = Tier.NOVICE;
	
	private boolean knowsMagic = false;

	@Override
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

	@Override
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

	@Override
	public void addMagic(Element element, int add) {
		switch (element) {
		case FIRE:
			fire += add;
			break;
		case ICE:
			ice += add;
			break;
		case HEALING:
			healing += add;
			break;
		case EARTH:
			earth += add;
			break;
		case LIGHTNING:
			lightning += add;
			break;
		case SORCERY:
			sorcery += add;
			break;
		case NECROMANCY:
				necromancy += add;
			break;
		default:
			magic += add;
			break;
		}
		
	}

	@Override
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

	@Override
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

	@Override
	public boolean isTierUpdated(Element element) {
		// Suppose the thresholds are 10, 50 and 100. A count of 60 passes the first two tests and
		// gives ADVANCED.
		Tier actual = Tier.NOVICE;
		int magic = getMagic(element);
		if (magic >= Tales.affinities.tier_apprentice) {
			actual = Tier.APPRENTICE;
		}
		if (magic >= Tales.affinities.tier_advanced) {
			actual = Tier.ADVANCED;
		}
		if (magic >= Tales.affinities.tier_master) {
			actual = Tier.MASTER;
		}

		Tier set = getTier(element);
		// Raises only. If the stored tier is APPRENTICE it becomes ADVANCED and true is returned,
		// but a count that has dropped never demotes a tier.
		if (actual.ordinal() > set.ordinal()) {
			this.setTier(element, actual);
			return true;
		}
		// Also reports true when the count is exactly 1, even if no tier changed.
		return magic == 1;
	}
	
	@Override
	public boolean isTierUpdated(Element element, int magic) {
		Tier actual = Tier.NOVICE;
		if (magic >= Tales.affinities.tier_apprentice) {
			actual = Tier.APPRENTICE;
		}
		if (magic >= Tales.affinities.tier_advanced) {
			actual = Tier.ADVANCED;
		}
		if (magic >= Tales.affinities.tier_master) {
			actual = Tier.MASTER;
		}

		Tier set = getTier(element);
		if (actual.ordinal() > set.ordinal()) {
			this.setTier(element, actual);
			return true;
		}
		return magic == 1;
	}
	
	@Override
	public double getTierBonus(Element element) {
		// Bonuses add up by tier ordinal: 0 gives 1.0, 1 gives 1.10, 2 gives 1.25, and 3 or more
		// gives 1.50.
		Tier tier = getTier(element);
		double bonus = 1.0D;
		if(tier.ordinal() > 0) bonus = bonus + 0.10D;
		if(tier.ordinal() > 1) bonus = bonus + 0.15D;
		if(tier.ordinal() > 2) bonus = bonus + 0.25D;
		return bonus;
	}

	@Override
	public int getTierCost(Element element) {

		// Returns the next threshold above the current count. With thresholds 10, 50 and 100, a
		// count of 5 gives 10, a count of 30 gives 50, and 60 or 200 both give 100, because the
		// cost stops at tier_master.
		int highest = getMagic(element);
		int cost = Tales.affinities.tier_apprentice;

		if (highest >= Tales.affinities.tier_apprentice) {
			cost = Tales.affinities.tier_advanced;
		}
		if (highest >= Tales.affinities.tier_advanced) {
			cost = Tales.affinities.tier_master;
		}

		return cost;
	}

	@Override
	public Tier getTierByCost(int cost) {

		// Same rising ladder as isTierUpdated, applied to an arbitrary value. With thresholds 10,
		// 50 and 100, a value of 50 gives ADVANCED.
		Tier c = Tier.NOVICE;
		if (cost >= Tales.affinities.tier_apprentice) {
			c = Tier.APPRENTICE;
		}
		if (cost >= Tales.affinities.tier_advanced) {
			c = Tier.ADVANCED;
		}
		if (cost >= Tales.affinities.tier_master) {
			c = Tier.MASTER;
		}

		return c;
	}

	@Override
	public boolean doesKnowsMagic() {
		return knowsMagic;
	}

	@Override
	public void setKnowsMagic(boolean set) {
		knowsMagic = set;
	}
}
