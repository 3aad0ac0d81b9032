// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import electroblob.wizardry.util.WandHelper;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

/**
 * A wand: holds WandHelper.SLOTS spells and its mana (tag "mana"; a wand without it is full).
 * Right-click casts the selected spell once; the host keeps a continuous spell going with castSpell.
 */
public class ItemWand extends Item implements ISpellCastingItem, IManaStoringItem {

    public final Tier tier;
    public final Element element;

    public ItemWand(Tier tier, Element element) {
        this.tier = tier;
        this.element = element;
        func_77625_d(1);
    }

    @Override @Nonnull public Spell getCurrentSpell(ItemStack stack) { return WandHelper.getCurrentSpell(stack); }

    @Override public int getManaCapacity(ItemStack stack) { return tier.maxCharge; }

    @Override
    public int getMana(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        return nbt != null && nbt.func_74764_b("mana") ? nbt.func_74762_e("mana") : getManaCapacity(stack);
    }

    @Override
    public void setMana(ItemStack stack, int mana) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("mana", Math.max(0, Math.min(mana, getManaCapacity(stack))));
    }

    /** Mana a cast costs at this tick: the whole cost at tick 0, and for continuous spells again every 20 ticks. */
    public static int costAt(Spell spell, int castingTick, SpellModifiers modifiers) {
        if (castingTick > 0 && (!spell.isContinuous || castingTick % 20 != 0)) return 0;
        return (int) (spell.getCost() * modifiers.get(SpellModifiers.COST) + 0.1f);
    }

    @Override
    public boolean canCast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers) {
        if (spell == Spells.none || !spell.isEnabled()) return false;
        boolean creative = caster.func_184812_l_();
        if (!creative && castingTick == 0 && getCooldown(stack, spell, caster) > 0) return false;
        if (!creative && getMana(stack) < costAt(spell, castingTick, modifiers)) return false;
        if (caster.func_70644_a(WizardryPotions.arcane_jammer)) return false;
        SpellCastEvent event = castingTick == 0 ? new SpellCastEvent.Pre(SpellCastEvent.Source.WAND, spell, caster, modifiers)
                : new SpellCastEvent.Tick(SpellCastEvent.Source.WAND, spell, caster, modifiers, castingTick);
        return !MinecraftForge.EVENT_BUS.post(event);
    }

    @Override
    public boolean cast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers) {
        World world = caster.field_70170_p;
        if (world.field_72995_K && !spell.isContinuous && spell.requiresPacket()) return false;
        if (!spell.cast(world, caster, hand, castingTick, modifiers)) return false;
        WizardData data = WizardData.get(caster);
        if (castingTick == 0) {
            MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.WAND, spell, caster, modifiers));
            data.trackRecentSpell(spell);
            if (!world.field_72995_K) data.discoverSpell(spell, DiscoverSpellEvent.Source.CASTING);
        }
        if (!caster.func_184812_l_()) {
            consumeMana(stack, costAt(spell, castingTick, modifiers), caster);
            if (!spell.isContinuous) setCooldown(stack, spell, caster);
        }
        return true;
    }

    /**
     * Ticks left before the spell can be cast again from this wand. Each spell's cooldown end is
     * kept in the tag "cooldowns", counted on the caster's age (ticks existed).
     */
    public static int getCooldown(ItemStack stack, Spell spell, EntityPlayer caster) {
        NBTTagCompound cooldowns = stack.func_179543_a("cooldowns");
        if (cooldowns == null) return 0;
        String key = String.valueOf(spell.getRegistryName());
        return cooldowns.func_74764_b(key) ? Math.max(0, cooldowns.func_74762_e(key) - caster.field_70173_aa) : 0;
    }

    private static void setCooldown(ItemStack stack, Spell spell, EntityPlayer caster) {
        if (spell.getCooldown() <= 0) return;
        stack.func_190925_c("cooldowns").func_74768_a(String.valueOf(spell.getRegistryName()), caster.field_70173_aa + spell.getCooldown());
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        return new ActionResult<>(castSpell(player, null, hand, WandHelper.getCurrentSpell(stack), 1, null) ? EnumActionResult.SUCCESS : EnumActionResult.FAIL, stack);
    }

    /**
     * Casts the spell through the wand in the hand as a player holding right-click would: once, or
     * for a continuous spell once per tick for the given ticks (betweenTicks, e.g. the host's world
     * tick, runs between them), stopping when a check or the spell fails. The client's copy of the
     * player (if given) casts too, before the server at each tick, as the client does on its side.
     * True if the server's first cast worked.
     */
    public static boolean castSpell(EntityPlayer player, @Nullable EntityPlayer client, EnumHand hand, Spell spell, int ticks, @Nullable Runnable betweenTicks) {
        ItemStack stack = player.func_184586_b(hand);
        if (!(stack.func_77973_b() instanceof ItemWand)) return false;
        SpellModifiers modifiers = new SpellModifiers(), clientModifiers = new SpellModifiers();
        boolean first = false, onClient = client != null;
        int n = spell.isContinuous ? Math.max(1, ticks) : 1;
        for (int t = 0; t < n; t++) {
            if (t > 0 && betweenTicks != null) betweenTicks.run();
            onClient = onClient && castTick(client, hand, spell, t, clientModifiers);
            if (!castTick(player, hand, spell, t, modifiers)) break;
            if (t == 0) first = true;
        }
        WizardData.get(player).setCurrentlyCasting(Spells.none);
        if (client != null) WizardData.get(client).setCurrentlyCasting(Spells.none);
        if (first && spell.isContinuous && !player.func_184812_l_()) setCooldown(stack, spell, player);
        return first;
    }

    /** One tick of the cast on one side: the wand's checks and cast; while they pass, a continuous spell is being cast. */
    private static boolean castTick(EntityPlayer player, EnumHand hand, Spell spell, int t, SpellModifiers modifiers) {
        ItemStack stack = player.func_184586_b(hand);
        boolean ok = stack.func_77973_b() instanceof ItemWand && ((ItemWand) stack.func_77973_b()).canCast(stack, spell, player, hand, t, modifiers)
                && ((ItemWand) stack.func_77973_b()).cast(stack, spell, player, hand, t, modifiers);
        WizardData.get(player).setCurrentlyCasting(ok && spell.isContinuous ? spell : Spells.none);
        return ok;
    }
}
