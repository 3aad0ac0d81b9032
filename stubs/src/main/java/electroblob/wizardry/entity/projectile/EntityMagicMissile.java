// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.projectile;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import net.minecraft.world.World;

/** The magic missile: straight, no gravity, damage from the magic_missile spell data. */
public class EntityMagicMissile extends EntityMagicArrow {

    public EntityMagicMissile(World world) {
        super(world);
    }

    @Override public double getDamage() { return Spells.magic_missile.getProperty(Spell.DAMAGE).doubleValue(); }

    @Override public int getLifetime() { return 12; }

    @Override public boolean doGravity() { return false; }

    @Override public boolean doDeceleration() { return false; }
}
