/*
 * Runs for each entity in the area: non-creepers return false, creepers return true on both sides,
 * and only the server changes them.
 */
package pelmetra.w_tweaks.mod.spells.list.utility;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A cat's cry: creepers around the caster stop their fuse, drop their target and leap away, as
 * they flee from cats.
 */
public class Meow extends SpellAreaEffect {

    public Meow() { super("w_tweaks", "meow", SpellActions.POINT_DOWN, false); }

    @Override
    protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target, int targetCount, int ticksInUse, SpellModifiers modifiers) {
        if(!(target instanceof EntityCreeper)) return false;
        EntityCreeper creeper = (EntityCreeper) target;
        if(!world.field_72995_K) {
            creeper.func_70829_a(-1);
            creeper.func_70624_b(null);
            // The push points from the spell's origin to the creeper, normalised, with a fixed 0.3
            // upward: a creeper 3 along x and 4 along z from the origin gets (0.6, 0.3, 0.8).
            Vec3d away = creeper.func_174791_d().func_178788_d(origin).func_72432_b();
            creeper.func_70024_g(away.field_72450_a, 0.3D, away.field_72449_c);
        }
        return true;
    }

}
