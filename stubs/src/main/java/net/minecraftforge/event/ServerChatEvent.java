// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ServerChatEvent extends Event {
    private final String message;
    private final EntityPlayerMP player;
    private ITextComponent component;

    /**
     * Forge also keeps the player's name for getUsername; this stub does not.
     */
    public ServerChatEvent(EntityPlayerMP player, String message, ITextComponent component) {
        this.message = message;
        this.player = player;
        this.component = component;
    }

    public void setComponent(ITextComponent e) {
        this.component = e;
    }

    public ITextComponent getComponent() {
        return component;
    }

    public String getMessage() {
        return message;
    }

    public EntityPlayerMP getPlayer() {
        return player;
    }
}
