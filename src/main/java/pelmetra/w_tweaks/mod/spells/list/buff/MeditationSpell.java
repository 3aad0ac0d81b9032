/*
 * Gives the caster the meditation effect in one step, with its duration taken from the DURATION
 * property times the duration-upgrade modifier and truncated to whole ticks.
 */
package pelmetra.w_tweaks.mod.spells.list.buff;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.init.TalesEffects;

/**
 * Starts meditating as the meditate key does (amplifier: the caster's MAGIC tier), for "duration"
 * ticks instead of until the caster moves.
 */
public class MeditationSpell extends Spell {

    public MeditationSpell() { super("w_tweaks", "meditation", SpellActions.IMBUE, false);
        this.addProperties(DURATION);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        // A null caster returns false and applies nothing.
        if(caster == null) return false;
        // Worked example: DURATION 200 with a modifier of 1.5 gives 300 ticks; the first tier
        // constant has ordinal 0, so it gives amplifier 0.
        caster.func_70690_d(new PotionEffect(TalesEffects.meditation,
                (int) (getProperty(DURATION).intValue() * modifiers.get(WizardryItems.duration_upgrade)),
                Yuna.getTier(caster, Element.MAGIC).ordinal()));
        return true;
    }

}
