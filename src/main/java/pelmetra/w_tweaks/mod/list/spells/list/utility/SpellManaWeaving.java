/*
 * Continuous spell that, while cast, drops a sparkle ahead of the caster's eye on the client. On
 * the server, once the cast has run long enough, it reports the caster's magic value and tier for
 * every element in Yuna.elements as chat messages. Magic-element mastery read from Yuna lengthens
 * the particle's lifetime.
 */
package pelmetra.w_tweaks.mod.list.spells.list.utility;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.MagicFX;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.list.spells.list.spellpacks.Particles;

public class SpellManaWeaving extends Spell {
    public SpellManaWeaving() {
        super("w_tweaks", "mana_weaving", SpellActions.POINT, true);
        addProperties("range");
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        if (caster != null) {
            // Mastery is magic points divided by 25; for example, 50 points give mastery 2.0,
            // lifeMod 3.0 and a particle lifetime of 15 plus Solver.randInt(0, 3).
            double mastery = Yuna.getMagic(caster, Element.MAGIC) / 25.0;
            double lifeMod = 1.0 + mastery;
            double rangeMod = this.getProperty("range").floatValue();
            if (world.field_72995_K) {
                // The particle is placed rangeMod blocks along the look vector from the eye and
                // drifts downward.
                MagicFX.conjure(Particles.sparkle,
                                MagicFX.getEye(caster).func_178787_e(caster.func_70040_Z().func_186678_a(rangeMod))).
                        collide(true).
                        vel(0, -0.1, 0).
                        time(15 + Solver.randInt(0, (int) lifeMod)).
                        clr(MagicColors.Arcane().getRGB()).
                        spawn(world);
            } else if (ticksInUse > Solver.asTicks(10)) {
                // Once ticksInUse passes Solver.asTicks(10), this block runs on every further
                // server call, so the report repeats for as long as casting continues.
                for (Element element : Yuna.elements) {
                    String str;
                    // The magic element uses a translated label instead of its colour code plus
                    // display name.
                    if (element == Element.MAGIC) {
                        str = I18n.func_74838_a("element.magic_real");
                    } else {
                        str = element.getColour().func_150215_a() + element.getDisplayName();
                    }
                    caster.func_145747_a(new TextComponentString("Your magic in " + str + " is: " + Yuna.getMagic(caster, element)));
                    caster.func_145747_a(new TextComponentString("Your tier in " + str + " is: " + Yuna.getTier(caster, element).getDisplayName()));
                }
            }

            // Returns true for any non-null caster on both sides, even before the report threshold
            // is reached.
            return true;
        }

        return false;
    }
}
