// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.spell;

import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.SpellModifiers;
import java.util.Comparator;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A spell that acts on every valid target (not the caster or its allies) within "effect_radius" of the caster. */
public abstract class SpellAreaEffect extends Spell {

    public SpellAreaEffect(String modID, String name, EnumAction action, boolean isContinuous) {
        super(modID, name, action, isContinuous);
        addProperties(EFFECT_RADIUS);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        return affectArea(world, caster.func_174791_d(), caster, ticksInUse, modifiers);
    }

    @Override
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        return affectArea(world, caster.func_174791_d(), caster, ticksInUse, modifiers);
    }

    /** True when some target was affected. */
    protected boolean affectArea(World world, Vec3d origin, @Nullable EntityLivingBase caster, int ticksInUse, SpellModifiers modifiers) {
        // This stub only gathers the targets and passes each to affectEntity. The wizardry class
        // also spawns the spell's particle effect around the origin, which nothing here does.
        double radius = getProperty(EFFECT_RADIUS).doubleValue() * modifiers.get("blast");
        List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(radius, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, world);
        targets.removeIf(target -> !AllyDesignationSystem.isValidTarget(caster, target));
        targets.sort(Comparator.comparingDouble(t -> t.func_174791_d().func_72438_d(origin)));
        int count = 0;
        for (EntityLivingBase target : targets)
            if (affectEntity(world, origin, caster, target, count, ticksInUse, modifiers)) count++;
        return count > 0;
    }

    protected abstract boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target, int targetCount, int ticksInUse, SpellModifiers modifiers);
}
