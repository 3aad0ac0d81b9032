/*
 * Instant self-buff spell that plays the spellbind sound and applies a potion effect whose length
 * and level come from the spell's properties.
 */
package pelmetra.w_tweaks.mod.list.spells.list.utility;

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

public class WaterHealing extends Spell {

    public WaterHealing() {
        super("w_tweaks", "water_healing", SpellActions.IMBUE, false);
        addProperties(DURATION, "regen_power");
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

        if (caster != null) {

            Aterna.playSound(caster, WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND, 0.7f, 1.0f);

            // Duration is DURATION times potency, cast to int and counted in ticks, so 200 at
            // potency 1.5 gives 300. The amplifier is regen_power minus 1 because PotionEffect
            // amplifiers are zero-based, so regen_power 1 means level I.
            caster.func_70690_d(new PotionEffect(MobEffects.field_76428_l,
                    (int)(getProperty(DURATION).intValue() * modifiers.get("potency")),
                            getProperty("regen_power").intValue() - 1));

            return true;
        }

        return false;
    }
}
