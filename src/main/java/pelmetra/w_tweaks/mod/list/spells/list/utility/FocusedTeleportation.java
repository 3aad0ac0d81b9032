/*
 * Teleports the caster to coordinates stored in the NBT of a bound item held in the other hand,
 * but only when the item's stored dimension id matches the current world. On success it plays a
 * sound at both ends, draws client-side circles and particles at the start and the stored
 * destination, and widens the landing scatter with potency and Sorcery affinity. It then applies
 * two hidden effects and puts the item on cooldown. Each failed check returns false.
 */
package pelmetra.w_tweaks.mod.list.spells.list.utility;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

public class FocusedTeleportation extends Spell {

    public FocusedTeleportation()
    {
        super("w_tweaks", "focused_teleportation", SpellActions.IMBUE, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

        if(caster!=null) {

            // The bound scroll is held in the hand not used for casting
            ItemStack scroll = caster.func_184592_cb();

            // Casting from the off hand swaps which hand holds the item, so the main-hand stack is
            // read instead.
            if (EnumHand.OFF_HAND == hand)
                scroll = caster.func_184614_ca();

            NBTTagCompound nbt = scroll.func_77978_p();

            // An empty stack, a missing tag or a tag without the bound key fails here; a tag where
            // bound is false falls through to the final return false.
            if(!scroll.func_190926_b() && nbt!=null && nbt.func_74764_b("bound")) {
                if (nbt.func_74767_n("bound")) {

                    // The stored id is compared with the current dimension id; a mismatch takes
                    // the else branch and sends a warning instead of teleporting.
                    if (nbt.func_74762_e("id") == world.field_73011_w.getDimension()) {
                        caster.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);

                        // Circle and particles are visual only, so they are drawn on the client
                        // side alone.
                        if (world.field_72995_K) {
                            Mage.conjureCircle(world, Element.SORCERY, caster.func_174791_d());
                            Mage.castParticles(world, Element.SORCERY, caster.func_174791_d());
                        }

                        double range = 5d;
                        double casterMod = 0;

                        if(Tales.affinities.affinities_system)
                            casterMod = Yuna.getMagic(caster, Elements.SORCERY) * 0.01;

                        // Only negative values of the inner expression change range, so it never
                        // drops below 5. Example: potency 1.0 and Sorcery magic 50 give casterMod
                        // 0.5, then min(0 - 0.5, 0) = -0.5 and range 5.5; potency 1.5 with no
                        // affinity gives min(-2.5, 0) and range 7.5.
                        range -= Math.min(((1 - modifiers.get("potency")) * 5)-casterMod, 0);

                        // The y coordinate is kept exact, while x and z are each offset by
                        // Solver.range(range).
                        caster.func_70634_a(nbt.func_74769_h("x") + Solver.range(range), nbt.func_74769_h("y"),
                                nbt.func_74769_h("z") + Solver.range(range));

                        // These effects mark the stored destination, not where the caster landed
                        // after the offset.
                        if (world.field_72995_K) {
                            Mage.conjureCircle(world, Element.SORCERY,
                                    new Vec3d(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z")));
                            Mage.castParticles(world, Element.SORCERY,
                                    new Vec3d(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z")));
                        }

                        // The sound plays again after the move, so it is also heard at the
                        // destination.
                        caster.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);

                        Alchemy.applyPotionHide(caster, 50, 0,
                                MobEffects.field_76440_q);

                        Alchemy.applyPotionHide(caster, Solver.asTicks(10), 0,
                                MobEffects.field_76431_k);

                        // The item held as the anchor goes on a 20-tick cooldown.
                        caster.func_184811_cZ().func_185145_a(scroll.func_77973_b(), 20);

                        return true;
                    } else {
                        // Sent only on the server, so the player sees a single message.
                        if (!world.field_72995_K) {
                            Aterna.message(caster, TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n
                                    .func_74838_a("item.w_tweaks:pact_contract.wrong_dim"));
                        }
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }
}
