// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.spell;

import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.RayTracer;
import electroblob.wizardry.util.SpellModifiers;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A spell that traces a ray (property "range") from the caster's eyes and acts on what it meets. */
public abstract class SpellRay extends Spell {

    public SpellRay(String modID, String name, EnumAction action, boolean isContinuous) {
        super(modID, name, action, isContinuous);
        addProperties(RANGE);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        return shoot(world, caster, eyes(caster), caster.func_70040_Z(), ticksInUse, modifiers);
    }

    @Override
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        Vec3d origin = eyes(caster);
        return shoot(world, caster, origin, eyes(target).func_178788_d(origin).func_72432_b(), ticksInUse, modifiers);
    }

    @Override
    public boolean cast(World world, double x, double y, double z, EnumFacing direction, int ticksInUse, int duration, SpellModifiers modifiers) {
        return shoot(world, null, new Vec3d(x, y, z), new Vec3d(direction.func_176730_m()), ticksInUse, modifiers);
    }

    protected static Vec3d eyes(Entity e) {
        return new Vec3d(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v);
    }

    protected boolean shoot(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        double range = getProperty(RANGE).doubleValue() * modifiers.get(WizardryItems.range_upgrade);
        Vec3d end = origin.func_178787_e(direction.func_186678_a(range));
        // Aim assist is fixed at 0 here and liquids are never hit, whereas the wizardry class
        // takes both from per-spell settings (aimAssist, hitLiquids). That class also draws the
        // ray's particles, which this stub never spawns.
        RayTraceResult hit = RayTracer.rayTrace(world, origin, end, 0, false, true, false, EntityLivingBase.class, e -> e == caster);
        if (hit != null && hit.field_72313_a == RayTraceResult.Type.ENTITY)
            return onEntityHit(world, hit.field_72308_g, hit.field_72307_f, caster, origin, ticksInUse, modifiers);
        if (hit != null && hit.field_72313_a == RayTraceResult.Type.BLOCK)
            return onBlockHit(world, hit.func_178782_a(), hit.field_178784_b, hit.field_72307_f, caster, origin, ticksInUse, modifiers);
        return onMiss(world, caster, origin, direction, ticksInUse, modifiers);
    }

    protected abstract boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers);
}
