// Host stand-in for Minecraft (not the real code): the console commands that put the player in the other mods' states.
package net.minecraft.server;

import com.raz.howlingmoon.IWerewolfCapability;
import com.raz.howlingmoon.WereEventHandler;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.Loader;
import stepsword.mahoutsukai.mana.players.PlayerManaManager;

/** vampire, werewolf, mahou: set the state as those mods would; a mod that is not loaded is named after the answer. */
public class ModCommands {
    static void register() {
        Main.register("vampire", ModCommands::vampire);
        Main.register("werewolf", ModCommands::werewolf);
        Main.register("mahou", ModCommands::mahou);
    }

    /** vampire <level>: 0 makes the player human again. */
    private static String vampire(String[] a) {
        if (a.length != 1) throw new IllegalArgumentException("usage: vampire <level>");
        VampirePlayer vp = VampirePlayer.get(player());
        vp.setLevel(Integer.parseInt(a[0]));
        return (vp.getLevel() > 0 ? "Vampire level " + vp.getLevel() : "Human again") + loaded("vampirism");
    }

    /** werewolf on|off|transformed: on is a werewolf in human form. */
    private static String werewolf(String[] a) {
        if (a.length != 1 || !a[0].matches("on|off|transformed")) throw new IllegalArgumentException("usage: werewolf on|off|transformed");
        IWerewolfCapability wolf = WereEventHandler.get(player());
        wolf.setWerewolf(!a[0].equals("off"));
        wolf.setTransformed(a[0].equals("transformed"));
        return (wolf.isTransformed() ? "Werewolf, transformed" : wolf.isWerewolf() ? "Werewolf, human form" : "Not a werewolf") + loaded("howlingmoon");
    }

    /** mahou [mana]: sets (or shows) the Mahou Tsukai mana. */
    private static String mahou(String[] a) {
        if (a.length > 0) PlayerManaManager.setMana(player(), Integer.parseInt(a[0]));
        return "Mahou Tsukai mana " + PlayerManaManager.getMana(player()) + "/" + PlayerManaManager.MAX_MANA + loaded("mahoutsukai");
    }

    private static EntityPlayer player() {
        return Main.server().getPlayer();
    }

    private static String loaded(String modid) {
        return Loader.isModLoaded(modid) ? "" : " (" + modid + " not loaded)";
    }
}
