// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import javax.annotation.Nonnull;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;

/** A single-use scroll of the spell whose metadata is the stack's damage; needs no mana. */
public class ItemScroll extends Item implements ISpellCastingItem {

    public ItemScroll() {
        func_77627_a(true);
    }

    @Override @Nonnull
    public Spell getCurrentSpell(ItemStack stack) { return Spell.byMetadata(stack.func_77960_j()); }

    @Override
    public boolean canCast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers) {
        return spell != Spells.none && spell.isEnabled()
                && !MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(SpellCastEvent.Source.SCROLL, spell, caster, modifiers));
    }

    @Override
    public boolean cast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers) {
        if (!spell.cast(caster.field_70170_p, caster, hand, castingTick, modifiers)) return false;
        MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.SCROLL, spell, caster, modifiers));
        if (!caster.field_70170_p.field_72995_K) WizardData.get(caster).discoverSpell(spell, DiscoverSpellEvent.Source.CASTING);
        if (!caster.func_184812_l_()) stack.func_190918_g(1);
        return true;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(net.minecraft.world.World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        SpellModifiers modifiers = new SpellModifiers();
        Spell spell = getCurrentSpell(stack);
        // Every spell is cast once at tick 0 and the scroll is used up at once, unlike the
        // wizardry mod's scroll, which keeps a continuous spell going while the use button is
        // held.
        boolean ok = canCast(stack, spell, player, hand, 0, modifiers) && cast(stack, spell, player, hand, 0, modifiers);
        return new ActionResult<>(ok ? EnumActionResult.SUCCESS : EnumActionResult.FAIL, stack);
    }
}
