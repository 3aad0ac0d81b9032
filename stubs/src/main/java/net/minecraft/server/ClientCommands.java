// Host stand-in for Minecraft (not the real code): the console commands for the client's keys, overlay and JEI view, respawning and brewing.
package net.minecraft.server;

import java.util.List;

import mezz.jei.JeiStarter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;

public class ClientCommands {
    static void register() {
        Main.register("key", ClientCommands::key);
        Main.register("hud", a -> {
            List<String> drawn = Minecraft.func_71410_x().hudText(1.0F);
            return drawn.isEmpty() ? "Nothing drawn" : String.join("\n", drawn);
        });
        Main.register("jei", a -> {
            if (a.length < 1) throw new IllegalArgumentException("usage: jei <item>");
            if (JeiStarter.last == null) return "JEI is not loaded";
            List<String> drawn = JeiStarter.show(new ItemStack(ItemCommands.item(a[0])));
            return drawn.isEmpty() ? "JEI shows nothing for " + a[0] : String.join("\n", drawn);
        });
        Main.register("respawn", a -> {
            boolean died = Main.server().getPlayer().func_110143_aJ() <= 0;
            EntityPlayerMP p = Main.server().respawn();
            return "Respawned " + p.func_70005_c_() + " #" + p.func_145782_y() + (died ? " after death" : "");
        });
        Main.register("brew", a -> {
            EntityPlayerMP p = Main.server().getPlayer();
            ItemStack potion = new ItemStack(Items.field_151068_bn);
            p.field_71071_by.func_70441_a(potion.func_77946_l());
            MinecraftForge.EVENT_BUS.post(new PlayerBrewedPotionEvent(p, potion));
            return "Took a brewed potion out of the brewing stand";
        });
    }

    /** key <binding>: a binding of the game settings (its description, or the part after its last dot) held for one tick. */
    private static String key(String[] a) {
        if (a.length < 1) throw new IllegalArgumentException("usage: key <binding>");
        for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
            String d = k.func_151464_g();
            if (!d.equals(a[0]) && !d.endsWith("." + a[0])) continue;
            Minecraft.pressKey(d);
            try {
                // The key is held for exactly one server tick and is released in finally even if
                // that tick throws, whereas in the game a key stays down as long as the player
                // holds it.
                Main.server().tick();
            } finally {
                Minecraft.releaseKeys();
            }
            return "Held " + d + " for a tick";
        }
        throw new IllegalArgumentException("no key binding " + a[0]);
    }
}
