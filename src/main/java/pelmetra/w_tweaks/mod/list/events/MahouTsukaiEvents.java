/*
 * Charges the mod's mana from PlayerManaManager for wand, scroll and other spell casts by players
 * on the server. A Pre cast is charged its full modified cost, or the opening share of it if the
 * spell is continuous, and each Tick of a continuous spell is charged its share under the same
 * formula. doMahouThings drains the amount if the player has it; otherwise it cancels the event
 * and sends the player a message.
 */
package pelmetra.w_tweaks.mod.list.events;

import com.google.common.collect.Lists;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import stepsword.mahoutsukai.mana.players.PlayerManaManager;

import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;
import pelmetra.w_tweaks.mod.config.Tales;

public class MahouTsukaiEvents extends EventsBase {

    /**
     * Spells cast from sources missing from this list cost no mana here.
     */
    List<SpellCastEvent.Source> sourceList = Lists.newArrayList(SpellCastEvent.Source.WAND, SpellCastEvent.Source.SCROLL, SpellCastEvent.Source.OTHER);


    @SubscribeEvent
    public void onCastTsukai(SpellCastEvent.Pre event) {
        // Runs only for player casters and only on the server side, so the mana is drained once
        // per cast.
        if (!(event.getCaster() instanceof EntityPlayer && !event.getWorld().field_72995_K))
            return;

        if (sourceList.contains(event.getSource())) {
            Spell spell = event.getSpell();
            SpellModifiers modifiers = event.getModifiers();

            // The spell's base cost is scaled by the COST modifier and then truncated, with 0.1
            // added so that results just under a whole number still round up: 10 * 0.75 + 0.1 =
            // 7.6 gives 7.
            int cost = (int) (((spell.getCost() * modifiers.get(SpellModifiers.COST)) + 0.1F));
            EntityPlayer player = (EntityPlayer) event.getCaster();

            if (spell.isContinuous) {
                // Pre counts as tick 0, so a continuous spell pays half its cost, rounded up, when
                // it starts: a cost of 15 gives 8.
                cost = getDistributedCost(cost, 0);
            }

            // The compound assignment narrows the product back to int, so any fraction of the
            // converted cost is dropped.
            cost *= Tales.compat.mahou_conversion;

            doMahouThings(event, player, cost);
        }
    }

    @SubscribeEvent
    public void onLongCastTsukai(SpellCastEvent.Tick event) {
        if (!(event.getCaster() instanceof EntityPlayer && !event.getWorld().field_72995_K))
            return;

        if (sourceList.contains(event.getSource())) {
            Spell spell = event.getSpell();
            SpellModifiers modifiers = event.getModifiers();

            int cost = (int) (((spell.getCost() * modifiers.get(SpellModifiers.COST)) + 0.1F));
            EntityPlayer player = (EntityPlayer) event.getCaster();

            if (spell.isContinuous) {
                cost = getDistributedCost(cost, event.getCount());
            }

            cost *= Tales.compat.mahou_conversion;

            doMahouThings(event, player, cost);
        }
    }

    /**
     * Mana is only drained when hasMana succeeds; otherwise the event is cancelled and the no-mana
     * message goes to the player's action bar.
     */
    public void doMahouThings(Event event, EntityPlayer player, int cost)
    {
        if (PlayerManaManager.hasMana(player, cost)) {
            PlayerManaManager.drainMana(player, cost, false, false);
        } else {
            cancel(event);
            player.func_146105_b(new TextComponentTranslation("talk.player.no_mahou"), true);
        }
    }

    /**
     * Splits a per-second cost across two charges: with cost 15, ticks 0, 20, 40 charge 8, ticks
     * 10, 30 charge 7, and every other tick charges 0, so each 20 ticks total 15.
     */
    protected static int getDistributedCost(int cost, int castingTick)
    {
        int partialCost;

        if(castingTick % 20 == 0){ // Every 20 ticks (1 second)
            partialCost = cost/2 + cost%2; // integer divisions truncate and the modulo is 0 or 1 so this adds the remainder
        }else if(castingTick % 10 == 0){ // The condition will also be satisfied every 20 ticks but the 20 tick one takes priority
            partialCost = cost/2;
        }else{ // on any other tick cost = 0
            partialCost = 0;
        }
        return partialCost;
    }

}
