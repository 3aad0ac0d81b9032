/*
 * Plays the arcane workbench spellbind sound at the caster, heals at once, then adds regeneration;
 * potency scales the heal and the regeneration's duration but not its level.
 */
package pelmetra.w_tweaks.mod.spells.list.utility;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;

/**
 * The stronger form of WaterHealing: heals "health" at once, then regenerates like it.
 */
public class GreaterWaterHealing extends Spell {

    public GreaterWaterHealing() { super("w_tweaks", "great_water_healing", SpellActions.IMBUE, false);
        this.addProperties(HEALTH, DURATION, "regen_power");
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        // A null caster returns false before the sound plays.
        if(caster == null) return false;
        Aterna.playSound(caster, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND, 0.7f, 1.0f);
        // HEALTH 6 at potency 1.2 heals 7.2.
        caster.func_70691_i(getProperty(HEALTH).floatValue() * modifiers.get("potency"));
        // Potion amplifiers count from 0, so regen_power 2 gives amplifier 1, the second level;
        // DURATION 100 at potency 1.2 gives 120 ticks.
        caster.func_70690_d(new PotionEffect(MobEffects.field_76428_l,
                (int) (getProperty(DURATION).intValue() * modifiers.get("potency")),
                getProperty("regen_power").intValue() - 1));
        return true;
    }

}
