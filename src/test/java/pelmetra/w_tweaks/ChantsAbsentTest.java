/*
 * Says the discovered vampirism chant through ChantsTest's helpers and expects nothing to happen:
 * no dark_purple output, the master wand still at its full 2500, no vampirism ritual entity, and a
 * ritual command that answers "No ritual".
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualVampirism;

class ChantsAbsentTest {

    @Test
    void noVampireChantOrRitualWithoutTheMods() {
        String out = ChantsTest.chant("chant_vampirism", "nox, answer my call, allow me become vampire!");
        assertFalse(out.contains("dark_purple"), out);
        assertEquals(2500, ChantsTest.mana());
        assertTrue(ChantsTest.all(EntityRitualVampirism.class).isEmpty());
        assertTrue(Main.exec("ritual w_tweaks:vampirism").startsWith("No ritual"));
    }
}
