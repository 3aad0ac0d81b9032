/*
 * Changes the spell modifiers of a player's cast just before it happens, when the player's
 * werewolf capability reports both transformed and werewolf: non-earth spells get their cost
 * multiplier tripled, and earth spells get their potency multiplier doubled. onCastHowl first
 * filters the cast by caster type, the world flag and the cast source, then computes a cost and
 * hands off to doHowlThings.
 */
package pelmetra.w_tweaks.mod.events;

import com.google.common.collect.Lists;
import com.raz.howlingmoon.IWerewolfCapability;
import com.raz.howlingmoon.WereEventHandler;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;

public class HowlingMoonEvents extends EventsBase {

    /**
     * Only wand, scroll and OTHER casts are handled; casts from any other source are ignored.
     */
    List<SpellCastEvent.Source> sourceList = Lists.newArrayList(SpellCastEvent.Source.WAND, SpellCastEvent.Source.SCROLL, SpellCastEvent.Source.OTHER);

    @SubscribeEvent
    public void onCastHowl(SpellCastEvent.Pre event){

        if(event.getCaster() instanceof EntityPlayer && !event.getWorld().field_72995_K && sourceList.contains(event.getSource())){
            Spell spell = event.getSpell();
            SpellModifiers modifiers = event.getModifiers();
            // The 0.1 is added before truncation so that a float product landing just below a
            // whole number still rounds up, for example 10 × 1.5 = 15.1 → 15.
            int cost = (int)(spell.getCost() * modifiers.get("cost") + 0.1f);
            EntityPlayer player = (EntityPlayer) event.getCaster();

            if(spell.isContinuous){
                // With tick 0 the first branch applies, giving half the cost rounded up, so 15
                // becomes 8.
                cost = getDistributedCost(cost, 0);
            }

            doHowlThings(event, player, cost);

        }
    }

    public void doHowlThings(SpellCastEvent.Pre event, EntityPlayer player, int cost){
        IWerewolfCapability wolf = player.getCapability(WereEventHandler.WERE_CAP, null);

        if(wolf != null && wolf.isTransformed() && wolf.isWerewolf()){
            Spell spell = event.getSpell();
            SpellModifiers modifiers = event.getModifiers();
            if(spell.getElement() != Element.EARTH){
                // This changes the event's own modifiers object in place instead of building a new
                // one.
                modifiers.set("cost", modifiers.get("cost") * 3, true);
            } else {
                modifiers.set("potency", modifiers.get("potency") * 2, true);
            }

        }
    }

    /**
     * The cost is split across each 20-tick cycle: ticks divisible by 20 get half rounded up,
     * other multiples of 10 get half rounded down, and every other tick gets 0. The two payments
     * add up to the full cost; for example, cost 7 gives 4 at tick 0 and 3 at tick 10.
     */
    protected static int getDistributedCost(int cost, int castingTick){

        int partialCost;

        if(castingTick%20 == 0){
            partialCost = (cost)/2 + cost%2;
        }else if(castingTick%10 == 0){
            partialCost = (cost)/2;
        }else{
            partialCost = 0;
        }
        return partialCost;

    }
}
