package pelmetra.w_tweaks.mod.list.entities.entity.list.mob;

import de.teamlapen.vampirism.entity.vampire.EntityVampireBase;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.world.World;

/**
 * Grimoire of Gaia vampire that Vampirism sees as one of its own (IVampire through
 * EntityVampireBase) and that can have an owner, its date, whose blood it drinks.
 */
public abstract class EntityGoGVampire extends EntityVampireBase implements IEntityOwnable {

    public EntityGoGVampire(World world, boolean countAsMonster) {
        super(world, countAsMonster);
    }

    @Override
    @Nullable
    public Entity func_70902_q() {
        UUID id = this.func_184753_b();
        return id == null ? null : this.field_70170_p.func_152378_a(id);
    }
}
