/*
 * Defines a rune ritual that tries to infect its caster with vampirism and also supplies its own
 * ingredient list. The static register handler adds one instance to the ritual registry.
 * initialEffect ruins the non-center runes and weakens the caster. effect emits red particles at
 * the center rune. onRitualFinish infects the caster or explains why it cannot, then draws a red
 * beam upward. The only required ingredient is one vampire blood bottle, and
 * shouldConsumeIngredients asks for it to be used up.
 */
package pelmetra.w_tweaks.mod.list.rituals;

import com.windanesz.ancientspellcraft.ritual.IRitualIngredient;
import com.windanesz.ancientspellcraft.ritual.Ritual;
import com.windanesz.ancientspellcraft.tileentity.TileRune;

import de.teamlapen.vampirism.core.ModItems;
import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.potion.PotionSanguinare;
import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;

public class VampirismRitual extends Ritual implements IRitualIngredient {

    public VampirismRitual() {
        super("w_tweaks", "vampirism", SpellActions.SUMMON, false);
    }

    /**
     * Static, so the handler works without an instance; each Register event adds a fresh ritual
     * object.
     */
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Ritual> event) {
        event.getRegistry().register(new VampirismRitual());
    }

    public void initialEffect(World world, EntityPlayer caster, TileRune centerPiece) {
        ruinNonCenterPieceRunes(centerPiece, world);
        // Weaken the caster with poison and paralysis while the ritual runs
        if (caster != null && caster.field_70170_p != null) {
            Alchemy.applyPotion(caster, 600, 0, MobEffects.field_76436_u, WizardryPotions.paralysis);
        }
    }

    @Override
    public void onRitualFinish(World world, EntityPlayer caster, TileRune centerPiece) {
        getActualIngredients(world, centerPiece, 5);
        // Player state and chat messages are changed only when field_72995_K is clear, and
        // particles only when it is set, so each side does its own half of the work.
        if (!world.field_72995_K) {
            // Eligibility is tested first, so an eligible player is infected. A player who fails
            // the test either is already a vampire or is told they are immune.
            if (Helper.canBecomeVampire(caster)) {
                PotionSanguinare.addRandom(caster, true);
                // Adds a short Vampirism poison effect of 60 ticks alongside the infection.
                caster.func_70690_d(new PotionEffect(ModPotions.poison, 60));
            }
            else if (Helper.isVampire(caster)) {
                caster.func_145747_a(new TextComponentTranslation("text.vampirism.already_vampire"));
            } else {
                // Appends the translated name of the sanguinare potion to the immune_to text, so
                // the message names what the player resists.
                caster.func_145747_a(new TextComponentTranslation("text.vampirism.immune_to").func_150257_a(new TextComponentTranslation(ModPotions.sanguinare.func_76393_a())));
            }
        }
        if (world.field_72995_K) {

            // The beam runs from half a block below the rune's center straight up to y 256,
            // keeping the center's x and z.
            Vec3d target = new Vec3d(centerPiece.getXCenter(), 256, centerPiece.getZCenter());
            ParticleBuilder.create(ParticleBuilder.Type.BEAM).clr(152, 0, 2)
                    .pos(centerPiece.getXCenter(), centerPiece.getYCenter() - 0.5f, centerPiece.getZCenter())
                    .scale(1).time(5).target(target).spawn(world);
        }

        // The base finishing logic runs only after this ritual's own outcome and beam.
        super.onRitualFinish(world, caster, centerPiece);
    }

    @Override
    public void effect(World world, EntityPlayer caster, TileRune centerPiece) {
        // The base effect runs first; the particles below are added on top of it.
        super.effect(world, caster, centerPiece);
        if (world.field_72995_K) {
            for (int i = 0; i < 4; i++) {

                // Each velocity component falls between -0.1 and 0.1. For example, nextDouble 0.4
                // with a false sign flag gives -0.04.
                double dx = (world.field_73012_v.nextDouble() * (world.field_73012_v.nextBoolean() ? 1 : -1)) * 0.1;
                double dy = (world.field_73012_v.nextDouble() * (world.field_73012_v.nextBoolean() ? 1 : -1)) * 0.1;
                double dz = (world.field_73012_v.nextDouble() * (world.field_73012_v.nextBoolean() ? 1 : -1)) * 0.1;

                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).clr(152, 0, 2)
                        .pos(centerPiece.getXCenter(), centerPiece.getYCenter(), centerPiece.getZCenter())
                        .vel(dx, dy, dz)
                        .time(40)
                        .spawn(world);
            }
            // Two flashes are stacked: a large one at the center and a smaller one half a block
            // above it.
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).clr(152, 0, 2)
                    .pos(centerPiece.getXCenter(), centerPiece.getYCenter(), centerPiece.getZCenter()).scale(2.0f).spawn(world);
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).clr(152, 0, 2)
                    .pos(centerPiece.getXCenter(), centerPiece.getYCenter() + 0.5f, centerPiece.getZCenter()).scale(0.9f).spawn(world);
        }
    }

    /**
     * Returns an outer list with a single entry, which in turn holds a single vampire blood bottle
     * stack.
     */
    public List<List<ItemStack>> getRequiredIngredients() {
        List<List<ItemStack>> ingredients = new ArrayList<>();
        List<ItemStack> blood = new ArrayList<>();
        blood.add(new ItemStack(ModItems.vampire_blood_bottle, 1));
        ingredients.add(blood);
        return ingredients;
    }

    public boolean shouldConsumeIngredients() {
        return true;
    }
}
