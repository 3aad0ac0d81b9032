package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.WizardryTales;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.events.MainEvents;

class StartTest {

    @Test
    void loaderStartsTheModAndConfigReachesTales() {
        Main.start();
        assertNotNull(WizardryTales.instance, "@Mod.Instance set");
        assertTrue(WizardryTales.hasAstralSorcery, "preInit ran");
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(MainEvents.class), "subscriber registered");
        assertTrue(Main.exec("status").startsWith("Mod w_tweaks"));

        // only MainEvents' handler syncs the edited value into Tales
        assertTrue(Tales.chants.enabled);
        assertEquals("chants.enabled = false", Main.exec("config chants.enabled false"));
        assertFalse(Tales.chants.enabled);
        Main.exec("config chants.enabled true");
        assertTrue(Tales.chants.enabled);
    }
}
