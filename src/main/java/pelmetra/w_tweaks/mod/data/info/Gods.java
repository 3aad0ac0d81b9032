/*
 * Holds one lowercase name string for each school of magic, from Fire through Vampirism, as public
 * static fields.
 */
package pelmetra.w_tweaks.mod.data.info;

public class Gods {

    public static String Fire = "blaze";
    public static String Ice = "arcticus";
    public static String Earth = "selena";
    public static String Lightning = "ashura";
    public static String Healing = "lux";
    public static String Necromancy = "tenebria";
    public static String Sorcery = "chronos";
    public static String Vampirism = "nox";

}
