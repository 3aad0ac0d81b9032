// Host stand-in for Minecraft (not the real code): the console command that casts a spell with a wand.
package net.minecraft.server;

import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import electroblob.wizardry.util.WandHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

public class SpellCommands {
    static void register() {
        Main.register("cast", SpellCommands::cast);
    }

    /**
     * cast <spell> [entity-id|-] [ticks]: the player faces the entity (if named), puts the spell in
     * the selected slot of the held wand (a fresh master wand if the main hand is empty) and casts it
     * as right-click would, on the client (its copy of the player, brought up to date first) and the server;
     * a continuous spell is held for the ticks (default 20), the world ticking between.
     */
    private static String cast(String[] a) {
        if (a.length < 1) throw new IllegalArgumentException("usage: cast <spell> [entity-id|-] [ticks]");
        Spell spell = Spell.registry.getValue(new ResourceLocation(a[0].indexOf(':') < 0 ? "w_tweaks:" + a[0] : a[0]));
        if (spell == null) spell = Spell.get(a[0]);
        if (spell == null) throw new IllegalArgumentException("No spell " + a[0]);
        EntityPlayerMP p = Main.server().getPlayer();
        EnumHand hand = p.func_184614_ca().func_77973_b() instanceof ItemWand ? EnumHand.MAIN_HAND
                : p.func_184592_cb().func_77973_b() instanceof ItemWand ? EnumHand.OFF_HAND : null;
        if (hand == null) {
            if (!p.func_184614_ca().func_190926_b()) throw new IllegalArgumentException("Hold a wand: the main hand holds " + p.func_184614_ca().func_77973_b().getRegistryName());
            hand = EnumHand.MAIN_HAND;
            p.func_184611_a(hand, new ItemStack(WizardryItems.master_wand));
        }
        Entity target = null;
        if (a.length > 1 && !a[1].equals("-")) {
            target = Main.entity(a[1]);
            double dx = target.field_70165_t - p.field_70165_t, dz = target.field_70161_v - p.field_70161_v;
            double dy = target.field_70163_u + target.field_70131_O / 2 - (p.field_70163_u + p.func_70047_e());
            p.func_70101_b((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90, (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI));
        }
        int ticks = a.length > 2 ? Integer.parseInt(a[2]) : 20;
        ItemStack wand = p.func_184586_b(hand);
        ItemWand item = (ItemWand) wand.func_77973_b();
        WandHelper.setCurrentSpell(wand, spell);
        int messages = p.messages.size(), mana = item.getMana(wand);
        // Vanilla's client learns of a changed held stack from a slot update packet, but here the
        // client copy of the player is brought up to date by hand, so it holds the wand with the
        // new spell before the cast.
        Main.server().mirror();
        boolean ok = ItemWand.castSpell(p, Minecraft.func_71410_x().field_71439_g, hand, spell, ticks, () -> Main.server().tick());
        StringBuilder b = new StringBuilder(ok ? "Cast " + spell.getRegistryName() + (spell.isContinuous ? " for up to " + ticks + " ticks" : "")
                : "Could not cast " + spell.getRegistryName() + ": " + reason(spell, wand, item, p));
        if (target != null) b.append(" at #").append(target.func_145782_y()).append(' ').append(target.func_70005_c_());
        b.append("\nWand mana ").append(mana).append(" -> ").append(item.getMana(wand)).append('/').append(item.getManaCapacity(wand));
        if (target instanceof EntityLivingBase) {
            EntityLivingBase t = (EntityLivingBase) target;
            b.append("\n#").append(t.func_145782_y()).append(" health ").append(t.func_110143_aJ()).append('/').append(t.func_110138_aP())
                    .append(t.field_70128_L ? " (dead)" : "");
            for (PotionEffect e : t.func_70651_bq()) b.append(", ").append(e.func_188419_a().getRegistryName()).append(" amp ").append(e.func_76458_c());
        }
        Main.messages(b, p, messages);
        return b.toString();
    }

    private static String reason(Spell spell, ItemStack wand, ItemWand item, EntityPlayerMP p) {
        if (spell == Spells.none || !spell.isEnabled()) return "the spell is disabled";
        if (p.func_184812_l_()) return "cancelled, or it had no effect";
        if (ItemWand.getCooldown(wand, spell, p) > 0) return "cooling down for " + ItemWand.getCooldown(wand, spell, p) + " ticks";
        int cost = ItemWand.costAt(spell, 0, new SpellModifiers());
        if (item.getMana(wand) < cost) return "not enough mana (" + item.getMana(wand) + " < " + cost + ")";
        if (p.func_70644_a(WizardryPotions.arcane_jammer)) return "arcane jammer";
        return "cancelled, or it had no effect";
    }
}
