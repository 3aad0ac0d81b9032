/*
 * Sets vampire level 1, a transformed werewolf and 5 Mahou Tsukai mana through the console, then
 * casts twice. It expects no refusal or no_mahou message, and expects the wand to pay the plain
 * cost, so none of these states should have any effect in this run.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Runs with Vampirism, Grimoire of Gaia, Howling Moon and Mahou Tsukai not loaded: their rules stay out. */
class OtherModsAbsentTest {

    @Test
    void castsIgnoreTheStatesOfModsNotLoaded() {
        Main.start();
        Main.exec("vampire 1");
        Main.exec("werewolf transformed");
        Main.exec("mahou 5");

        String out = Main.exec("cast ward");
        assertTrue(out.startsWith("Cast ebwizardry:ward") && !out.contains("non_vampire_power"), out);
        out = Main.exec("cast magic_missile");
        // 2480 -> 2470 is the untripled 10, although a transformed werewolf pays 30 in
        // OtherModsTest.
        assertTrue(out.startsWith("Cast") && out.contains("Wand mana 2480 -> 2470/"), out);
        assertFalse(out.contains("no_mahou"), out);
    }
}
