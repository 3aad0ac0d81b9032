// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.event;

import electroblob.wizardry.spell.Spell;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted before a player discovers a spell; cancelling keeps it undiscovered. */
@Cancelable
public class DiscoverSpellEvent extends PlayerEvent {

    public enum Source { CASTING, IDENTIFICATION_SCROLL, PURCHASE, COMMAND, OTHER }

    private final Spell spell;
    private final Source source;

    public DiscoverSpellEvent(EntityPlayer player, Spell spell, Source source) {
        super(player);
        this.spell = spell;
        this.source = source;
    }

    public Spell getSpell() { return spell; }

    public Source getSource() { return source; }
}
