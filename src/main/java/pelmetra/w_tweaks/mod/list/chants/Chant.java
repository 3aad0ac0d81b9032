/*
 * The base item for a spoken incantation: subclasses supply trigger words, cost, cooldown and
 * spell text, while this class handles discovery, tooltips and use checks. Right-clicking an
 * undiscovered chant records it in ChantData for that player. Right-clicking a known chant may
 * copy its text to the system clipboard when Tales.chants.copying is on. canBeUsed combines
 * discovery (or func_184812_l_), the subclass word check and ChantsEvents.useMana. The static
 * contains and optional helpers give subclasses word matching for their check overrides.
 */
package pelmetra.w_tweaks.mod.list.chants;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.registry.WizardrySounds;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.ChantData;
import pelmetra.w_tweaks.mod.init.TalesTabs;
import pelmetra.w_tweaks.mod.list.events.ChantsEvents;

public class Chant extends EmptyItem {

    /**
     * Both constructors prefix the name with chant_, place the item in the Incantations tab and
     * call func_77625_d with 1; the second passes rarity through to EmptyItem.
     */
    public Chant(String name) {
        super("chant_" + name, TalesTabs.Incantations);
        func_77625_d(1);
    }

    public Chant(String name, EnumRarity rarity) {
        super("chant_" + name, TalesTabs.Incantations, rarity);
        func_77625_d(1);
    }

    @Override
    public @Nonnull ActionResult<ItemStack> func_77659_a(@Nonnull World world, @Nonnull EntityPlayer player, @Nonnull EnumHand hand) {
        // Nothing happens unless the player has WizardData, and in every case the parent's result
        // is returned.
        if (WizardData.get(player) != null) {
            ChantData.getKnownChants(player);
            if (!ChantData.isDiscovered(player, this)) {
                // The chant is recorded on whichever side runs this. The sound plays only where
                // field_72995_K is true, and the status message appears only where it is false.
                ChantData.addKnownChant(player, this);

                if (world.field_72995_K) {
                    player.func_184185_a(WizardrySounds.MISC_DISCOVER_SPELL, 1.25F, 1.0F);
                }

                if (!world.field_72995_K) {
                    player.func_146105_b(new TextComponentTranslation("chant.discovered"), true);
                }
            } else {
                if (Tales.chants.copying) {
                    if (!world.field_72995_K) {
                        player.func_146105_b(new TextComponentTranslation("chant.copy"), true);
                    }

                    if (world.field_72995_K) {
                        // The clipboard write uses AWT and runs only where field_72995_K is true.
                        // It copies getSpell(), which is empty unless a subclass overrides it.
                        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(getSpell()), null);
                    }
                }
            }
        }
        return super.func_77659_a(world, player, hand);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {

        // Falls back to the proxy's world when none is given. If that is still null, or the damage
        // equals the wildcard value, no chant lines are added.
        if (world == null) { world = Wizardry.proxy.getTheWorld(); }

        if (world == null || stack.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
            return;
        }

        EntityPlayer player = Wizardry.proxy.getThePlayer();

        if (WizardData.get(player) == null) {
            return;
        }

        boolean discovered = ChantData.isDiscovered(player, this);

        // With desire_discover on, undiscovered chants get an extra chant.new line for players who
        // fail func_184812_l_.
        if (Tales.chants.desire_discover) {
            if (!player.func_184812_l_() && !discovered) {
                tooltip.add(Wizardry.proxy.translate("chant.new"));
            }
        }

        // format holds a formatting prefix only when the chant is undiscovered and func_184812_l_
        // is false; in every other case it is empty.
        String format = discovered ? "" : TextFormatting.OBFUSCATED.toString();
        format = player.func_184812_l_() ? "" : format;

        // Undiscovered chants show fixed description and spell text instead of the real ones, but
        // the cost from cost() is always shown.
        if (!discovered && !player.func_184812_l_()) {
            tooltip.add(I18n.func_135052_a("chant.desc") + " " + format + "Once said this...");
            tooltip.add(I18n.func_135052_a("chant.spell") + " " + format + "''I will destroy wall!''");
            tooltip.add(I18n.func_135052_a("chant.cost") + " " + TextFormatting.BLUE + format + cost() + " MP");
        } else {
            // The description comes from the translation key returned by func_77658_a with .desc
            // appended.
            tooltip.add(I18n.func_135052_a("chant.desc") + " " + TextFormatting.DARK_GRAY + format + I18n.func_135052_a(this.func_77658_a() + ".desc"));
            tooltip.add(I18n.func_135052_a("chant.spell") + " " + format + "''" + getSpell() + "''");
            tooltip.add(I18n.func_135052_a("chant.cost") + " " + TextFormatting.BLUE + format + cost() + " MP");
        }
    }

    public boolean discovered(EntityPlayer player) {
        return (ChantData.isDiscovered(player, this) || player.func_184812_l_());
    }

    /**
     * Because of && short-circuiting, useMana is only called after both the discovery test and
     * check have passed.
     */
    public boolean canBeUsed(EntityPlayer player, ItemStack stack, List<String> words) {
        return discovered(player) && check(words) && ChantsEvents.useMana(player, stack, cost());
    }
    /**
     * With these defaults a bare Chant can never be used: check is false, the cost is 0, the
     * cooldown is 2 and the spell is empty.
     */
    public boolean check(List<String> words) { return false; }
    public int cost() { return 0; }
    public double cooldown() { return 2D; }
    public String getSpell() { return ""; }

    /**
     * Returns true if either phrase is fully present in words.
     */
    public static boolean optional(List<String> words, String first, String second) {
        return contains(words, first) || contains(words, second);
    }

    public static String getRegistryNamed(Chant chant) {
        return chant.getRegistryName().toString();
    }

    /**
     * Splits matches on spaces and requires every piece to appear as a whole entry in words, in
     * any order. For example, words [break, the, wall] with "break wall" gives [true, true] and
     * returns true, while "break door" returns false.
     */
    public static boolean contains(List<String> words, String matches) {
        String[] to_match = matches.split(" ");

        List<Boolean> contained = new ArrayList<>(Collections.emptyList());

        for (String match : to_match) {
            contained.add(words.contains(match));
        }

        return contained.stream().allMatch((bool)->bool);
    }

}
