package pelmetra.w_tweaks.api.utils.magic_lib;

import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Wizardry stacks of a spell: the spell is told by the stack's metadata.
 */
public class Librarian {

    public static ItemStack getBook(Spell spell) {
        return getBook(WizardryItems.spell_book, spell);
    }

    /** A stack of the given item (a book of another kind) for the spell. */
    public static ItemStack getBook(Item item, Spell spell) {
        return new ItemStack(item, 1, spell.metadata());
    }

    public static ItemStack getScroll(Spell spell) {
        return getBook(WizardryItems.scroll, spell);
    }
}
