package pelmetra.w_tweaks.mod.list.events;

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

/**
 * Restricts vampire players to spells of a limited set of elements.
 */

public class VampirismEvents extends EventsBase {

    /**
     * List of elements allowed to be used
     */
    public static final List<Element> allowed = Lists.newArrayList(
            Element.NECROMANCY,
            Element.ICE,
            Element.MAGIC
    );

    /**
     * Cancels wand casting of spells with a disallowed element by a vampire player.
     *
     * @param event the spell cast event
     */
    @SubscribeEvent
    public void onCastVampire(SpellCastEvent.Pre event) {

        // Only wand casts by vampire players are checked; other cast sources and non-player
        // casters pass.
        if (event.getCaster() instanceof EntityPlayer && Helper.isVampire(event.getCaster())
                && event.getSource() == SpellCastEvent.Source.WAND) {

            Element element = event.getSpell().getElement();

            // allowed is a public mutable list shared by both handlers, so editing it changes both
            // checks.
            if (!allowed.contains(element)) {

                cancel(event);
                ((EntityPlayer) event.getCaster()).func_146105_b(
                        new TextComponentTranslation("talk.player.non_vampire_power"
                        ), true);
            }
        }

    }

    /**
     * Cancels discovering spells with a disallowed element by a vampire player while casting.
     *
     * @param event the spell discovery event
     */

    @SubscribeEvent
    public void onDiscoverVampire(DiscoverSpellEvent event) {

        // Only discoveries made while casting are blocked; discoveries from other sources pass.
        if (event.getEntityPlayer() != null && Helper.isVampire(event.getEntityPlayer())
                && event.getSource() == DiscoverSpellEvent.Source.CASTING) {

            Element element = event.getSpell().getElement();

            if (!allowed.contains(element)) {

                // Sends the same translation key as the cast handler.
                cancel(event);
                (event.getEntityPlayer()).func_146105_b(
                        new TextComponentTranslation("talk.player.non_vampire_power"
                        ), true);
            }
        }

    }
}
