package pelmetra.w_tweaks.api.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Client helpers.
 */
public class Lib {

    /** The client game; call it from client code only. */
    public static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    /** True when the player exists and belongs to the logical client. */
    public static boolean isClient(EntityPlayer player) {
        return player != null && player.field_70170_p != null && player.field_70170_p.field_72995_K;
    }
}
