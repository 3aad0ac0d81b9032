/*
 * Keeps one spell on the stack as its registry name under the "spell" key: setSpellIn writes it
 * and right-click reads it back through Spell.get. Each use builds fresh SpellModifiers and hands
 * the same instance to the Pre event, the cast and the Post event.
 */
package pelmetra.w_tweaks.mod.list.items.list.scrolls;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.init.TalesTabs;

/**
 * A casting circle holding the spell copied onto it from a spell-casting item.
 */
public class ItemSpellcastingCircle extends EmptyItem {

    public ItemSpellcastingCircle() {
        super("casting_circle", TalesTabs.Scrolls);
        func_77625_d(1);
    }

    public void setSpellIn(ItemStack stack, Spell spell) {
        // Creates a tag only when the stack has none, so an existing tag keeps its other keys and
        // a second call simply overwrites "spell".
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74778_a("spell", spell.getRegistryName().toString());
    }

    /** Casts the stored spell once, between the cast events a scroll posts, and the circle is spent. */
    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(@Nonnull World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack circle = player.func_184586_b(hand);
        // A stack without a tag gives a null spell and goes straight to FAIL.
        Spell spell = circle.func_77942_o() ? Spell.get(circle.func_77978_p().func_74779_i("spell")) : null;
        SpellModifiers modifiers = new SpellModifiers();
        // A cancelled Pre event makes post return true, so the chain stops before the cast; a
        // cancelled or failed cast keeps the circle and returns FAIL.
        if (spell != null && !MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(SpellCastEvent.Source.SCROLL, spell, player, modifiers))
                && spell.cast(world, player, hand, 0, modifiers)) {
            MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.SCROLL, spell, player, modifiers));
            circle.func_190918_g(1);
            return ActionResult.newResult(EnumActionResult.SUCCESS, circle);
        }
        return ActionResult.newResult(EnumActionResult.FAIL, circle);
    }
}
