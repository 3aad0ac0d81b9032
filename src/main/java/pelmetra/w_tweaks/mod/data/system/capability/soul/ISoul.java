/*
 * Declares a player soul: a magic count and a tier for each element, tier checks, bonuses and
 * costs, and a knowsMagic flag. Soul implements it, and SoulStorage saves and loads it through
 * these methods.
 */
package pelmetra.w_tweaks.mod.data.system.capability.soul;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;

public interface ISoul {
	
	public int getMagic(Element element);
	public void setMagic(Element element, int set);
	public void addMagic(Element element, int add);

	public Tier getTier(Element element);
	public void setTier(Element element, Tier set);
	public boolean isTierUpdated(Element element);
	public boolean isTierUpdated(Element element, int magic);
	public double getTierBonus(Element element);
	public int getTierCost(Element element);
	public Tier getTierByCost(int cost);
	public boolean doesKnowsMagic();
	public void setKnowsMagic(boolean set);

}
