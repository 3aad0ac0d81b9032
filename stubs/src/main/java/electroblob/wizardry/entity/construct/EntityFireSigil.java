// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.construct;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.MagicDamage;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** A fire trap on the ground: the first valid target inside it is burnt and hurt, then it is used up. */
public class EntityFireSigil extends EntityScaledConstruct {

    public EntityFireSigil(World world) {
        super(world);
        func_70105_a(2, 0.2f);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K || field_70128_L) return;
        for (EntityLivingBase target : EntityUtils.getLivingWithinRadius(field_70130_N / 2, field_70165_t, field_70163_u, field_70161_v, field_70170_p)) {
            if (!isValidTarget(target)) continue;
            target.func_70097_a(MagicDamage.causeIndirectMagicDamage(this, getCaster(), MagicDamage.DamageType.FIRE),
                    Spells.fire_sigil.getProperty(Spell.DAMAGE).floatValue() * damageMultiplier);
            target.func_70015_d(Spells.fire_sigil.getProperty(Spell.BURN_DURATION).intValue());
            despawn();
            return;
        }
    }
}
