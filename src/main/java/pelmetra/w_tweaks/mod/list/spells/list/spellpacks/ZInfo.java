/*
 * Declares an empty public class that holds no fields or methods.
 */
package pelmetra.w_tweaks.mod.list.spells.list.spellpacks;

public class ZInfo {

}
