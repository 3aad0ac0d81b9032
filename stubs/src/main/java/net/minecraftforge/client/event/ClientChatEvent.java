// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted on the client before a chat line is sent; a cancel keeps it from being sent. */
@Cancelable
public class ClientChatEvent extends Event {
    private final String originalMessage;
    private String message;

    public ClientChatEvent(String message) {
        this.originalMessage = message;
        setMessage(message);
    }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message == null ? "" : message; }

    public String getOriginalMessage() { return originalMessage; }
}
