/*
 * Stops vampire players from using spells outside the allowed elements. Wand casts are cancelled
 * before they happen, and spell discoveries made through casting are cancelled too. In both cases
 * the player is sent the talk.player.non_vampire_power message. Both handlers share the allowed
 * list and the cancel helper from EventsBase.
 */
package pelmetra.w_tweaks.mod.events;

import com.google.common.collect.Lists;

import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.event.SpellCastEvent;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;

public class VampirismEvents extends EventsBase  {

    // Allowed Vampirism powers
    public static final List<Element> allowed = Lists.newArrayList(Element.NECROMANCY, Element.ICE, Element.MAGIC);

    @SubscribeEvent
    public void onCastVampire(SpellCastEvent.Pre event) {
        // Only player casters using a wand are checked; other sources and non-player casters pass
        // through unchanged.
        if (event.getCaster() instanceof EntityPlayer && Helper.isVampire(event.getCaster())
                && event.getSource() == SpellCastEvent.Source.WAND) {
            Element element = event.getSpell().getElement();
            if (!allowed.contains(element)) {
                cancel(event);
                ((EntityPlayer) event.getCaster()).func_146105_b(new TextComponentTranslation("talk.player.non_vampire_power"), true);
            }
        }
    }

    @SubscribeEvent
    public void onDiscoverVampire(DiscoverSpellEvent event) {
        // Discoveries whose source is not CASTING are never cancelled here, whatever the spell's
        // element.
        if (event.getEntityPlayer() != null && Helper.isVampire(event.getEntityPlayer())
                && event.getSource() == DiscoverSpellEvent.Source.CASTING) {
            Element element = event.getSpell().getElement();
            if (!allowed.contains(element)) {
                cancel(event);
                event.getEntityPlayer().func_146105_b(new TextComponentTranslation("talk.player.non_vampire_power"), true);
            }
        }
    }

}
