// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.living;

import electroblob.wizardry.spell.Spell;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nonnull;
import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** A wizard NPC: casts its spells at its attack target; textureIndex picks its skin. */
public class EntityWizard extends EntityCreature implements ISpellCaster {

    public int textureIndex;
    protected final List<Spell> spells = new ArrayList<>();
    private Spell continuousSpell = electroblob.wizardry.registry.Spells.none;

    public EntityWizard(World world) {
        super(world);
        textureIndex = field_70146_Z.nextInt(6);
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackSpell<>(this, 0.5, 14, 50, 20));
    }

    @Override @Nonnull public List<Spell> getSpells() { return spells; }

    @Override @Nonnull public Spell getContinuousSpell() { return continuousSpell; }

    @Override public void setContinuousSpell(Spell spell) { continuousSpell = spell; }
}
