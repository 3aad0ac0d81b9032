package pelmetra.w_tweaks.api.utils.magic_lib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Messages, sounds and strings for players.
 */
public class Aterna {

    /** Sends the translation of key to the player's chat. */
    public static void translate(EntityPlayer player, String key) {
        translate(player, false, key);
    }

    /** Sends the translation of key, to the action bar when actionBar is true, else to chat. */
    public static void translate(EntityPlayer player, boolean actionBar, String key) {
        player.func_146105_b(new TextComponentTranslation(key), actionBar);
    }

    public static void translate(EntityPlayer player, String key, boolean actionBar) {
        translate(player, actionBar, key);
    }

    /** Sends text as it is (already localised and formatted) to the player's chat. */
    public static void message(EntityPlayer player, String text) {
        player.func_146105_b(new TextComponentString(text), false);
    }

    public static void playSound(EntityPlayer player, SoundEvent sound, float volume, float pitch) {
        player.func_184185_a(sound, volume, pitch);
    }

    /** Upper-cases the first letter: "selena" gives "Selena". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
