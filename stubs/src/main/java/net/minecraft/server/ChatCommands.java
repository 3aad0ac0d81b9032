// Host stand-in for Minecraft (not the real code): the console command for chat: say.
package net.minecraft.server;

import com.mojang.text2speech.Narrator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class ChatCommands {
    static void register() {
        I18n.TABLE.putIfAbsent("chat.type.text", "<%s> %s");
        Main.register("say", ChatCommands::say);
    }

    /**
     * say <text>: the chat line as the game sends it: ClientChatEvent on the client (a cancel or an
     * empty message keeps it from being sent), then ServerChatEvent on the server with the line
     * "<name> text"; unless cancelled, the (possibly changed) line goes to the player. Prints the
     * line (with its colour), the messages the player got, and what the narrator said.
     */
    private static String say(String[] a) {
        if (a.length == 0) throw new IllegalArgumentException("usage: say <text>");
        ClientChatEvent client = new ClientChatEvent(String.join(" ", a));
        boolean stopped = MinecraftForge.EVENT_BUS.post(client);
        StringBuilder b = new StringBuilder();
        String msg = stopped ? "" : client.getMessage();
        EntityPlayerMP p = Main.server().getPlayer();
        int seen = p.messages.size();
        ITextComponent line = null;
        if (msg.isEmpty()) b.append("Chat: not sent");
        else {
            ServerChatEvent event = new ServerChatEvent(p, msg, new TextComponentTranslation("chat.type.text", p.func_145748_c_(), new TextComponentString(msg)));
            if (MinecraftForge.EVENT_BUS.post(event) || event.getComponent() == null) b.append("Chat: not shown");
            else {
                line = event.getComponent();
                TextFormatting colour = line.func_150256_b().func_150215_a();
                b.append("Chat: ").append(line.func_150260_c()).append(colour != null ? " [" + colour.func_96297_d() + "]" : "");
            }
        }
        Main.messages(b, p, seen);
        if (line != null) p.func_145747_a(line);
        for (String said : Narrator.getNarrator().drain()) b.append("\nNarrator: ").append(said);
        return b.toString();
    }
}
