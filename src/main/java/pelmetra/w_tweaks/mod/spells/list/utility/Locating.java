/*
 * Applies the ore_mark effect to the caster, with no amplifier given, for the DURATION property
 * times the duration-upgrade modifier, truncated to whole ticks.
 */
package pelmetra.w_tweaks.mod.spells.list.utility;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.init.TalesEffects;

/**
 * Marks what is around the caster: gives the ore_mark effect, whose overlay shows while it lasts.
 */
public class Locating extends Spell {

    public Locating() { super("w_tweaks", "locating", SpellActions.IMBUE, false);
        this.addProperties(DURATION);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        // A null caster returns false with no effect.
        if(caster == null) return false;
        // DURATION 600 with a modifier of 1.25 gives 750 ticks; the two-argument PotionEffect
        // leaves the amplifier at 0.
        caster.func_70690_d(new PotionEffect(TalesEffects.ore_mark,
                (int) (getProperty(DURATION).intValue() * modifiers.get(WizardryItems.duration_upgrade))));
        return true;
    }

}
