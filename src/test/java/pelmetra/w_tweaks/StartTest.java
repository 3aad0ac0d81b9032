/*
 * Checks that the host boots the mod and wires its configuration. The first test runs in this JVM:
 * it checks the instance, preInit's flag and the MainEvents subscriber, and that a console config
 * edit reaches Tales. The second starts a separate JVM in a temporary game folder holding a config
 * file, then reads which recipes were registered.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.server.Main;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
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
        // Turning it back on keeps later tests in this JVM from seeing chants disabled.
        Main.exec("config chants.enabled true");
        assertTrue(Tales.chants.enabled);
    }

    @Test
    void configFileIsReadBeforeTheRecipesAreMade(@TempDir Path dir) throws Exception {
        // the mod loads once per JVM, so a host of its own starts in a game folder with the file
        Files.createDirectory(dir.resolve("config"));
        // Sets addon.magical_wands to false, which the last assertion expects to leave wand_novice
        // out of the recipes while grimoire_novice stays.
        Files.write(dir.resolve("config/w_tweaks.cfg"), Arrays.asList("general {", "    addon {", "        B:magical_wands=false", "    }", "}"));
        Files.write(dir.resolve("in"), Arrays.asList("status"));
        // The child uses this JVM's java and class path and runs from the temp folder. It reads
        // "status" from the file named in as its console input and writes to out.
        Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.server.Main").directory(dir.toFile()).redirectInput(dir.resolve("in").toFile()).redirectOutput(dir.resolve("out").toFile()).start();
        assertEquals(0, host.waitFor());
        // The first output line starting with "Registry IRecipe" lists the recipes; get throws if
        // no such line was printed.
        String recipes = Files.readAllLines(dir.resolve("out")).stream().filter(l -> l.startsWith("Registry IRecipe")).findFirst().get();
        assertTrue(recipes.contains("grimoire_novice") && !recipes.contains("wand_novice"), recipes);
    }
}
