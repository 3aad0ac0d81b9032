// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.event;

import electroblob.wizardry.constants.Element;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted by an imbuement altar: handlers may set the result made from the input and receptacle elements. */
public class ImbuementActivateEvent extends Event {

    public final ItemStack input;
    public final Element[] receptacleElements;
    public ItemStack result;

    public ImbuementActivateEvent(ItemStack input, Element[] receptacleElements, ItemStack result) {
        this.input = input;
        this.receptacleElements = receptacleElements;
        this.result = result;
    }
}
