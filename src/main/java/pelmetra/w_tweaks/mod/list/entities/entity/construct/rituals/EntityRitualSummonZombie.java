/*
 * Necromancy ritual that, once matching ingredients have a field_70173_aa of at least 40, ends by
 * spawning an EntityZombieMinion beside the ritual. The minion takes the ritual's caster, has a
 * lifetime of -1, holds one item and wears another on its head. Sphere particles mark itemPos
 * while the ritual runs; tick does nothing.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class EntityRitualSummonZombie extends EntityComplexRitual {

    public EntityRitualSummonZombie(World world) {
        super(world, 3);
    }

    @Override
    protected Element getElement() {
        return Element.NECROMANCY;
    }

    @Override
    protected List<ItemStack> getIngredients() {
        return setIngredients(stack(Items.field_151078_bh),
                stack(WizardryItems.magic_crystal, Element.NECROMANCY.ordinal()),
                stack(Items.field_151144_bL, 2));
    }

    @Override
    protected boolean ritualStart() {
        // The whole stack is matched, so the crystal and the head must have the listed metadata.
        // Each item's field_70173_aa must reach 40.
        return findItem(e -> this.matchesIngredients(e.func_92059_d()) && e.field_70173_aa >= 40, false);
    }

    @Override
    protected void tick() {
    }

    @Override
    protected void ritualEnd() {
        if (!this.ritualStarted()) {
            return;
        }

        // The sound runs on both sides because it is not gated by field_72995_K, while only the
        // side where that is false creates the minion.
        this.func_184185_a(WizardrySounds.ENTITY_ZOMBIE_SPAWNER_SPAWN, 1.0F, 1.0F);

        if (!this.field_70170_p.field_72995_K) {
            EntityZombieMinion minion = new EntityZombieMinion(field_70170_p);
            // x and z each move less than 0.1 either way from the ritual's position, as
            // (nextDouble()*2-1)*0.1. For example, a draw of 0.25 gives -0.05.
            minion.func_70107_b(this.field_70165_t + (this.field_70146_Z.nextDouble() * 2 - 1) * .1, this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() * 2 - 1) * .1);
            // getCaster() is passed on with no type check, unlike the vessel ritual, which returns
            // early for a non-player caster.
            minion.setCaster(this.getCaster());
            // A lifetime of -1 keeps the minion from expiring
            minion.setLifetime(-1);

            minion.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151052_q));
            minion.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151024_Q));

            minion.field_70172_ad = 30;
            this.field_70170_p.func_72838_d(minion);
        }
    }

    @Override
    protected void visualEffects() {
        // Spheres of RGB 76, 7, 76 are drawn only on calls where Solver.doEvery(field_70173_aa, 2)
        // holds, as in the other complex rituals.
        if(Solver.doEvery(field_70173_aa, 2))
        {
            ParticleBuilder.create(ParticleBuilder.Type.SPHERE)
                    .clr(76, 7, 76)
                    .pos(this.itemPos.field_72450_a, this.itemPos.field_72448_b, this.itemPos.field_72449_c)
                    .scale(3f)
                    .time(5)
                    .spawn(field_70170_p);
        }
    }
}
