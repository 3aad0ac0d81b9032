// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import net.minecraft.item.EnumAction;

/** The item-use actions shown while casting. */
public final class SpellActions {

    public static final EnumAction POINT = EnumAction.POINT, POINT_DOWN = EnumAction.POINT_DOWN,
            IMBUE = EnumAction.IMBUE, SUMMON = EnumAction.SUMMON;

    private SpellActions() {}
}
