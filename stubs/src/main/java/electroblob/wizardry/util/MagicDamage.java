// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/** Magic damage of a type, from a source entity on behalf of a caster. */
public class MagicDamage extends EntityDamageSourceIndirect {

    public enum DamageType { MAGIC, FIRE, FROST, SHOCK, WITHER, POISON, FORCE, BLAST, RADIANT, SORCERY }

    public MagicDamage(Entity source, @Nullable Entity caster, DamageType type) {
        super(type == DamageType.MAGIC ? "magic" : "wizardry_" + type.name().toLowerCase(), source, caster);
        func_82726_p();
        if (type == DamageType.FIRE) func_76361_j();
        if (type == DamageType.BLAST) func_94540_d();
    }

    /** Damage dealt by the caster itself (e.g. a ray). */
    public static DamageSource causeDirectMagicDamage(Entity caster, DamageType type) {
        return new MagicDamage(caster, caster, type);
    }

    /** Damage dealt by a magic entity (projectile, construct) on behalf of its caster. */
    public static DamageSource causeIndirectMagicDamage(Entity magic, @Nullable Entity caster, DamageType type) {
        return new MagicDamage(magic, caster, type);
    }
}
