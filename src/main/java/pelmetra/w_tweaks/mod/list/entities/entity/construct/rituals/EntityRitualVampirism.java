/*
 * Necromancy ritual built on EntityRitual that starts from a blood_bottle item entity and, if an
 * EntityPlayer cast it, ends by handling each EntityPlayer within 10 of itemPos. Each such player
 * either gets PotionSanguinare.addRandom, a message that they are already a vampire, or a message
 * that they are immune. visualEffects draws sparkles and flashes at itemPos; ritualEnd adds a
 * sphere at each player when field_72995_K is true.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import de.teamlapen.vampirism.core.ModItems;
import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.potion.PotionSanguinare;
import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Selena;

public class EntityRitualVampirism extends EntityRitual {

    public EntityRitualVampirism(World world) {
        super(world);
    }

    @Override
    protected Element getElement() {
        return Element.NECROMANCY;
    }

    @Override
    protected boolean ritualStart() {
        // The item must be a blood_bottle with a field_70173_aa strictly above 40. The second
        // argument to findItem becomes true once this ritual's field_70173_aa reaches a quarter of
        // lifetime; for example, with a lifetime of 200 that happens at 50.
        return findItem(e -> e.func_92059_d().func_77973_b() == ModItems.blood_bottle && e.field_70173_aa > 40, field_70173_aa >= this.lifetime * .25F);
    }

    @Override
    protected void tick() {

    }

    @Override
    protected void ritualEnd() {
        if (!this.ritualStarted()) {
            return;
        }

        // Only a ritual cast by an EntityPlayer affects anyone, although the caster is not used
        // after this check.
        if (!(this.getCaster() instanceof EntityPlayer)) {
            return;
        }

        List<EntityPlayer> list = Selena.getAround(this.field_70170_p, 10, new BlockPos(itemPos), EntityPlayer.class);
        for (EntityPlayer player : list) {
            if (player != null) {
                // canBecomeVampire is tested first, so isVampire only chooses between the two
                // messages for players who cannot be infected.
                if (Helper.canBecomeVampire(player)) {
                    PotionSanguinare.addRandom(player, true);
                }
                else if (Helper.isVampire(player)) {
                    player.func_145747_a(new TextComponentTranslation("text.vampirism.already_vampire"));
                }
                else {
                    // The immune message has the translated name of ModPotions.sanguinare appended
                    // to it.
                    player.func_145747_a(new TextComponentTranslation("text.vampirism.immune_to").func_150257_a(new TextComponentTranslation(ModPotions.sanguinare.func_76393_a())));
                }
                Vec3d vec = player.func_174791_d();

                if (this.field_70170_p.field_72995_K) {
                    ParticleBuilder.create(ParticleBuilder.Type.SPHERE)
                            .clr(0x98, 0x0, 0x2)
                            .pos(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c)
                            .scale(3f)
                            .time(5)
                            .spawn(field_70170_p);
                }
            }
        }



    }

    @Override
    protected void visualEffects() {

        // Each call adds four sparkles, and every velocity axis falls in (-0.1, 0.1). For example,
        // nextDouble() giving 0.4 with nextBoolean() false yields -0.04 on that axis.
        for (int i = 0; i < 4; i++) {
            double x = field_70170_p.field_73012_v.nextDouble() * (field_70170_p.field_73012_v.nextBoolean() ? 1 : -1) * .1;
            double y = field_70170_p.field_73012_v.nextDouble() * (field_70170_p.field_73012_v.nextBoolean() ? 1 : -1) * .1;
            double z = field_70170_p.field_73012_v.nextDouble() * (field_70170_p.field_73012_v.nextBoolean() ? 1 : -1) * .1;

            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE)
                    .clr(0x98, 0x0, 0x2)
                    .pos(this.itemPos.field_72450_a, this.itemPos.field_72448_b, this.itemPos.field_72449_c)
                    .vel(x, y, z)
                    .time(40)
                    .spawn(field_70170_p);
        }

        // Unlike the other rituals, these effects are not gated by Solver.doEvery and run on every
        // call; the second, smaller flash sits 0.5 higher than the first.
        ParticleBuilder.create(ParticleBuilder.Type.FLASH)
                .clr(0x98, 0x0, 0x2)
                .pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c)
                .scale(2)
                .spawn(field_70170_p);

        ParticleBuilder.create(ParticleBuilder.Type.FLASH)
                .clr(0x98, 0x0, 0x2)
                .pos(itemPos.field_72450_a, itemPos.field_72448_b + .5, itemPos.field_72449_c)
                .scale(.9f)
                .spawn(field_70170_p);
    }
}
