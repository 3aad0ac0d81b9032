/*
 * Starts the server and checks through summon replies that gog_vampire_date and ritual_vampirism
 * are refused with an error, while ritual_ring_leeching still summons under the w_tweaks
 * namespace.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class EntitiesAbsentTest {

    @Test
    void entitiesOfMissingModsAreNotRegistered() {
        Main.start();
        assertEquals("Error: No entity gog_vampire_date", Main.exec("summon gog_vampire_date"));
        assertEquals("Error: No entity ritual_vampirism", Main.exec("summon ritual_vampirism"));
        assertTrue(Main.exec("summon ritual_ring_leeching").startsWith("Summoned w_tweaks:ritual_ring_leeching"));
    }
}
