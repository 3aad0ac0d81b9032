// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.util;

/** Ore dictionary names used as recipe ingredients. */
public class OreDictAlias {
    public static final String ITEM_GOLD_INGOT = "ingotGold";
    public static final String ITEM_DIAMOND = "gemDiamond";
    public static final String ITEM_STARMETAL_DUST = "dustAstralStarmetal";
}
