package pelmetra.w_tweaks.api.utils.magic_lib.events;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Base of the mod's event handler classes. Their handlers are instance methods; the mod's start
 * registers one instance of each on the event bus.
 */
public class EventsBase {

    /** Cancels the event when it can be cancelled; other events are left as they are. */
    protected static void cancel(Event event) {
        if (event.isCancelable()) event.setCanceled(true);
    }
}
