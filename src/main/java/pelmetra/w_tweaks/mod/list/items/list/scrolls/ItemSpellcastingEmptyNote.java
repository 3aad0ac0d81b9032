/*
 * Turns an empty note into a casting circle that holds a spell. When the note is right-clicked and
 * the other hand holds a spell-casting item that is not a scroll and has a current spell other
 * than none, one note is consumed. A new casting_circle stack then gets that spell written in
 * through setSpellIn and is dropped from the player. Otherwise the click passes and nothing
 * changes.
 */
package pelmetra.w_tweaks.mod.list.items.list.scrolls;

import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.item.ItemScroll;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.util.WandHelper;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.init.TalesItems;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class ItemSpellcastingEmptyNote extends EmptyItem {

    public ItemSpellcastingEmptyNote() {
        super("casting_circle_empty", TalesTabs.Scrolls);
        // Notes do not stack, so each right-click works on exactly one note.
        func_77625_d(1);
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(@Nonnull World world, EntityPlayer player, @Nonnull EnumHand hand) {
        // The spell source is always the opposite hand, so the note works from either hand, e.g. a
        // note in the off hand reads the main-hand item.
        EnumHand spellHand = hand == EnumHand.MAIN_HAND ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
        ItemStack wand = player.func_184586_b(spellHand);
        ItemStack note = player.func_184586_b(hand);
        // Scrolls are ISpellCastingItems too but are rejected here, so only wands and similar
        // items can supply the spell; the empty check runs first so an empty hand never reaches
        // the spell lookup.
        if(!wand.func_190926_b() && wand.func_77973_b() instanceof ISpellCastingItem && WandHelper.getCurrentSpell(wand) != Spells.none && !(wand.func_77973_b() instanceof ItemScroll)){
            note.func_190918_g(1);
            ItemStack circleStack = new ItemStack(TalesItems.casting_circle, 1);
            ((ItemSpellcastingCircle)circleStack.func_77973_b()).setSpellIn(circleStack, WandHelper.getCurrentSpell(wand));
            player.func_71019_a(circleStack, true);
            // The sound plays only on the client side, with pitch between 0.9 and 1.0.
            if(world.field_72995_K){
                world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
            return ActionResult.newResult(EnumActionResult.SUCCESS, note);
        }
        return ActionResult.newResult(EnumActionResult.PASS, note);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Every note always renders with the enchantment glint.
        return true;
    }
}
