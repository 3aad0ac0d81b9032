// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.living;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import java.util.List;
import javax.annotation.Nonnull;

/** An NPC that casts spells (see EntityAIAttackSpell). */
public interface ISpellCaster {

    @Nonnull List<Spell> getSpells();

    @Nonnull default SpellModifiers getModifiers() { return new SpellModifiers(); }

    @Nonnull default Spell getContinuousSpell() { return Spells.none; }

    default void setContinuousSpell(Spell spell) {}
}
