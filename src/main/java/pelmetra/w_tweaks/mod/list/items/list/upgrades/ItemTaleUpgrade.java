/*
 * Declares a wand upgrade item type whose body adds nothing to ItemWandUpgrade.
 */
package pelmetra.w_tweaks.mod.list.items.list.upgrades;

import electroblob.wizardry.item.ItemWandUpgrade;

public class ItemTaleUpgrade extends ItemWandUpgrade {

}
