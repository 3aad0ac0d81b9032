// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.util;

import de.teamlapen.vampirism.api.entity.vampire.IVampire;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class Helper {
    /** A vampire player (level > 0) or a vampire creature. */
    public static boolean isVampire(Entity entity) {
        if (entity instanceof EntityPlayer) return VampirePlayer.get((EntityPlayer) entity).getLevel() > 0;
        return entity instanceof IVampire;
    }

    /** Not a vampire yet and not immune to Sanguinare. */
    public static boolean canBecomeVampire(EntityPlayer player) {
        VampirePlayer vp = VampirePlayer.get(player);
        return vp.getLevel() == 0 && !vp.isImmune();
    }
}
