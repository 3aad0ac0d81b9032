// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import javax.annotation.Nonnull;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/** An item a player casts spells with. */
public interface ISpellCastingItem {

    @Nonnull Spell getCurrentSpell(ItemStack stack);

    /** Whether the spell may be cast now (posts SpellCastEvent.Pre, or .Tick after the first tick). */
    boolean canCast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers);

    /** Casts the spell; call after canCast. */
    boolean cast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers);
}
