// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.spell;

import electroblob.wizardry.entity.projectile.EntityMagicArrow;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Fires one projectile made by the factory; its speed carries it "range" blocks over its lifetime. */
public class SpellArrow<T extends EntityMagicArrow> extends Spell {

    /** Range used when the spell's data names none. */
    private static final float DEFAULT_RANGE = 40;
    /** Makes the projectile (a plain interface, so raw SpellArrow use still takes Entity::new). */
    public interface ArrowFactory<T extends EntityMagicArrow> {
        T create(World world);
    }

    protected final ArrowFactory<T> factory;

    public SpellArrow(String modID, String name, ArrowFactory<T> factory) {
        super(modID, name, SpellActions.POINT, false);
        this.factory = factory;
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        return fire(world, caster, null, modifiers);
    }

    @Override
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        return target != null && fire(world, caster, target, modifiers);
    }

    /** Dispenser form: fires from the point along the facing, with no caster. */
    @Override
    public boolean cast(World world, double x, double y, double z, EnumFacing direction, int ticksInUse, int duration, SpellModifiers modifiers) {
        if (world.field_72995_K) return true;
        T arrow = factory.create(world);
        float speed = speed(arrow, modifiers);
        arrow.func_70107_b(x, y, z);
        arrow.field_70159_w = direction.func_82601_c() * speed;
        arrow.field_70181_x = direction.func_96559_d() * speed;
        arrow.field_70179_y = direction.func_82599_e() * speed;
        return launch(world, arrow, modifiers);
    }

    protected boolean fire(World world, EntityLivingBase caster, EntityLivingBase target, SpellModifiers modifiers) {
        if (world.field_72995_K) return true;
        T arrow = factory.create(world);
        float speed = speed(arrow, modifiers);
        if (target == null) arrow.aim(caster, speed);
        else arrow.aim(caster, target, speed);
        return launch(world, arrow, modifiers);
    }

    /** Speed carrying the arrow its (upgraded) range over its lifetime. */
    private float speed(T arrow, SpellModifiers modifiers) {
        float range = DEFAULT_RANGE;
        try {
            range = getProperty(RANGE).floatValue();
        } catch (IllegalArgumentException noRange) {
            // keep the default
        }
        return arrow.getLifetime() <= 0 ? 2 : range * modifiers.get(WizardryItems.range_upgrade) / arrow.getLifetime();
    }

    private boolean launch(World world, T arrow, SpellModifiers modifiers) {
        arrow.damageMultiplier = modifiers.get(SpellModifiers.POTENCY);
        world.func_72838_d(arrow);
        return true;
    }
}
