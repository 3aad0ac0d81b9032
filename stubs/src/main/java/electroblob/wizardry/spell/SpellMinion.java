// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.spell;

import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.SpellModifiers;
import java.util.function.Function;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Summons "minion_count" minions around the caster, owned by it, for "minion_lifetime" ticks. */
public class SpellMinion<T extends EntityLiving & ISummonedCreature> extends Spell {

    protected final Function<World, T> factory;

    public SpellMinion(String modID, String name, Function<World, T> factory) {
        super(modID, name, SpellActions.SUMMON, false);
        this.factory = factory;
        addProperties(MINION_LIFETIME, MINION_COUNT, SUMMON_RADIUS);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        return spawnMinions(world, caster, modifiers);
    }

    @Override
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        return spawnMinions(world, caster, modifiers);
    }

    /**
     * This stub puts each minion at the caster's own height without looking for floor space.
     * Wizardry itself searches for a floor position near the caster and fails the cast when it
     * finds none.
     */
    protected boolean spawnMinions(World world, EntityLivingBase caster, SpellModifiers modifiers) {
        if (world.field_72995_K) return true;
        int count = getProperty(MINION_COUNT).intValue();
        double radius = getProperty(SUMMON_RADIUS).doubleValue();
        for (int i = 0; i < count; i++) {
            T minion = factory.apply(world);
            double angle = world.field_73012_v.nextDouble() * Math.PI * 2, r = 1 + world.field_73012_v.nextDouble() * (radius - 1);
            minion.func_70107_b(caster.field_70165_t + r * Math.cos(angle), caster.field_70163_u, caster.field_70161_v + r * Math.sin(angle));
            minion.setCaster(caster);
            minion.setLifetime((int) (getProperty(MINION_LIFETIME).intValue() * modifiers.get(WizardryItems.duration_upgrade)));
            world.func_72838_d(minion);
        }
        return true;
    }
}
