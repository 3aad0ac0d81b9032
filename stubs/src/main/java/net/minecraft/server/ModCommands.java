// Host stand-in for Minecraft (not the real code): the console commands that put the player in the other mods' states.
package net.minecraft.server;

import com.raz.howlingmoon.IWerewolfCapability;
import com.raz.howlingmoon.WereEventHandler;
import com.windanesz.ancientspellcraft.ritual.IRitualIngredient;
import com.windanesz.ancientspellcraft.ritual.Ritual;
import com.windanesz.ancientspellcraft.tileentity.TileRune;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import stepsword.mahoutsukai.mana.players.PlayerManaManager;

/**
 * vampire, werewolf, mahou: set the state as those mods would; ritual runs an Ancient Spellcraft
 * ritual; a mod that is not loaded is named after the answer.
 */
public class ModCommands {
    static void register() {
        Main.register("vampire", ModCommands::vampire);
        Main.register("werewolf", ModCommands::werewolf);
        Main.register("mahou", ModCommands::mahou);
        Main.register("ritual", ModCommands::ritual);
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

    /**
     * ritual <name>: a registered ritual on a finished rune circle centred at the player, run as its
     * centre rune runs it: the ingredients must lie around it; then initialEffect, effect each tick
     * of the lifetime (the world ticking), onRitualFinish.
     */
    private static String ritual(String[] a) {
        if (a.length != 1) throw new IllegalArgumentException("usage: ritual <name>");
        Ritual r = Ritual.registry.getValue(new ResourceLocation(a[0]));
        if (r == null) return "No ritual " + a[0] + loaded("ancientspellcraft");
        if (!r.isEnabled()) return "Ritual " + a[0] + " is disabled";
        EntityPlayerMP p = Main.server().getPlayer();
        World world = p.field_70170_p;
        TileRune centre = new TileRune(new BlockPos(p));
        if (r instanceof IRitualIngredient && ((IRitualIngredient) r).getActualIngredients(world, centre, Ritual.INGREDIENT_RADIUS).size()
                < ((IRitualIngredient) r).getRequiredIngredients().size()) return "Ritual " + a[0] + " does not start: ingredients missing";
        int messages = p.messages.size();
        r.initialEffect(world, p, centre);
        StringBuilder b = new StringBuilder("Ritual " + a[0] + " started, effects:" + effects(p));
        for (int i = 0; i < r.getLifeTime(); i++) {
            r.effect(world, p, centre);
            Main.server().tick();
        }
        r.onRitualFinish(world, p, centre);
        b.append("\nFinished after ").append(r.getLifeTime()).append(" ticks, effects:").append(effects(p));
        Main.messages(b, p, messages);
        return b.toString();
    }

    private static String effects(EntityPlayer p) {
        StringBuilder b = new StringBuilder();
        for (PotionEffect e : p.func_70651_bq()) b.append(' ').append(e.func_188419_a().getRegistryName());
        return b.toString();
    }

    private static EntityPlayer player() {
        return Main.server().getPlayer();
    }

    private static String loaded(String modid) {
        return Loader.isModLoaded(modid) ? "" : " (" + modid + " not loaded)";
    }
}
