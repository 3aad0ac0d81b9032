/*
 * Defines a fire-element ritual that, once started by a matching ingredient, summons a phoenix
 * familiar bound to a player caster. The overridden hooks split the work: getIngredients lists the
 * accepted items, ritualStart searches for one of them, visualEffects draws a thin periodic fire
 * beam, and ritualEnd gives the reward. Both beams start from the shared itemPos and rise to
 * height 255.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.init.TalesItems;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;

public class EntityRitualPhoenixFamiliar extends EntityComplexRitual {

    public EntityRitualPhoenixFamiliar(World world) {
        super(world, 3);
    }

    @Override
    protected Element getElement() {
        return Element.FIRE;
    }

    @Override
    protected List<ItemStack> getIngredients() {
        return setIngredients(TalesItems.magic_scroll, WizardryItems.grand_crystal, Items.field_151065_br);
    }

    @Override
    protected boolean ritualStart() {
        // A candidate must match an ingredient and also have its field_70173_aa value at 40 or
        // more, so an otherwise matching item below 40 does not start the ritual.
        return findItem(e -> matchesIngredients(e.func_92059_d().func_77973_b()) && e.field_70173_aa >= 40, true);
    }

    @Override
    protected void tick() {
    }

    @Override
    protected void ritualEnd() {
        // Ending a ritual that never started plays no sound and spawns nothing.
        if (!ritualStarted()) return;
        this.func_184185_a(SoundEvents.field_187597_B, 1.0F, 1.0F);
        if (getCaster() instanceof EntityPlayer) {
            // The phoenix is created only on the server and the beam only on the client, so each
            // side does its own half; a non-player caster gets only the sound.
            if (!this.field_70170_p.field_72995_K) {
                EntityFamPhoenix phoenix = new EntityFamPhoenix(this.field_70170_p);
                phoenix.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                phoenix.func_193101_c((EntityPlayer) getCaster());
                this.field_70170_p.func_72838_d(phoenix);
            }
            if (this.field_70170_p.field_72995_K) {
                // The burst beam uses scale 5 and time 20, against scale 2 and time 5 for the
                // periodic beam.
                Vec3d target = new Vec3d(itemPos.field_72450_a, 255, itemPos.field_72449_c);
                ParticleBuilder.create(ParticleBuilder.Type.BEAM).clr(MagicColors.choose(Element.FIRE).getRGB()).pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c).target(target).scale(5).time(20).spawn(this.field_70170_p);
            }
        }
    }

    @Override
    protected void visualEffects() {
        if (Solver.doEvery(this.field_70173_aa, 0.25)) {
            Vec3d target = new Vec3d(itemPos.field_72450_a, 255, itemPos.field_72449_c);
            ParticleBuilder.create(ParticleBuilder.Type.BEAM).clr(MagicColors.choose(Element.FIRE).getRGB()).pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c).target(target).scale(2).time(5).spawn(this.field_70170_p);
        }
    }
}
