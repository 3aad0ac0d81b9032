// Host stand-in for the Mahou Tsukai mod (not the real code): only the members w_tweaks calls.
package stepsword.mahoutsukai.mana.players;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/** Mana per player, kept in the player's Forge persistent NBT; a player starts full. */
public class PlayerManaManager {
    public static final int MAX_MANA = 1000;
    private static final String KEY = "mahoutsukai.mana";

    public static int getMana(EntityPlayer player) {
        NBTTagCompound data = player.getEntityData();
        return data.func_74764_b(KEY) ? data.func_74762_e(KEY) : MAX_MANA;
    }

    public static void setMana(EntityPlayer player, int mana) {
        player.getEntityData().func_74768_a(KEY, Math.max(0, Math.min(MAX_MANA, mana)));
    }

    public static boolean hasMana(EntityPlayer player, int amount) {
        return getMana(player) >= amount;
    }

    /** Takes amount if the player has it (unless simulate); returns whether it could. */
    public static boolean drainMana(EntityPlayer player, int amount, boolean simulate, boolean sync) {
        if (!hasMana(player, amount)) return false;
        if (!simulate) setMana(player, getMana(player) - amount);
        return true;
    }
}
