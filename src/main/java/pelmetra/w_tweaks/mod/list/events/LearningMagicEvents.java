/*
 * Forge event handlers that tie Electroblob's Wizardry spellcasting to a per-element affinity
 * value read and written through Yuna. Pre-cast, cast-tick and spell-discovery events derive a
 * tier from the caster's affinity for the spell's element, and cancel the event through Yuna.fail
 * and cancel when that tier is below the spell's tier. Affinity is added on first discovery, on
 * non-scroll casts and on brewing, and a successful cast's potency is raised from the same
 * affinity. Client-only handlers send meditation and casting-artefact packets, draw an affinity
 * bar over the hotbar and list affinities stored in an item's NBT in its tooltip. Damage a player
 * deals from a magic source may be multiplied by a bonus taken from that player's MAGIC tier.
 */
package pelmetra.w_tweaks.mod.list.events;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.item.ItemWizardArmour;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.InventoryUtils;
import electroblob.wizardry.util.SpellModifiers;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.api.utils.Lib;
import pelmetra.w_tweaks.api.utils.magic_lib.Carpas;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.init.KeyTale;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.init.TalesItems;
import pelmetra.w_tweaks.mod.init.nethandling.PacketMagic;
import pelmetra.w_tweaks.mod.init.nethandling.packets.AmuletActivity;
import pelmetra.w_tweaks.mod.init.nethandling.packets.MeditationStart;

/**
 * Handlers are instance methods, so an instance of this class has to be registered on the event
 * bus for any of them to run.
 */
public class LearningMagicEvents extends EventsBase {

    //<<------------------------------------------------------------------------------------------------------------------------------------------------------>>
    // Fail Conditions
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void castCost(SpellCastEvent.Pre event)
    {
        // Casts by non-player entities are neither restricted nor boosted.
        if (!(event.getCaster() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getCaster();

        // Tier restrictions
        Spell spell = event.getSpell();

        int magic = Yuna.getMagic(player, spell.getElement());
        Tier tier = Yuna.defineTier(magic);

        // A derived tier of NOVICE is exempt at this point, so a player at that level may start a
        // spell of any tier, but castTickCost has no such exemption and can still cancel a
        // continuous spell on its tick events.
        if (tier.ordinal() < spell.getTier().ordinal() && tier != Tier.NOVICE && !player.func_184812_l_())
        {
            Yuna.fail(player, spell);
            cancel(event);
        } else {
            SpellModifiers mods = event.getModifiers();

            // Affinity adds one potency point per 1000, with a floor of 2: affinity 500 gives 0.5,
            // raised to 2, and affinity 3000 gives 3.
            float m = (float)Math.max(magic * 0.001, 2D); // Min 2 so there's always *some* global bonus
            // With the bless, the whole tier ordinal plus 0.075 is added, so tier ordinal 2 adds
            // 2.075.
            float yunaMod = Yuna.hasBless(player) ? 0.075f + tier.ordinal() : 0;

            // Example: base potency 1, affinity 500 and no bless give 1 + 2 + 0 = 3, which is
            // written back; the max only stops the sum from going negative.
            float value = Math.max(mods.get(SpellModifiers.POTENCY) + m + yunaMod, 0.0f);
            mods.set(SpellModifiers.POTENCY, value,true);
        }

    }

    /**
     * Running at HIGHEST puts this check ahead of default-priority listeners on the same event,
     * such as the mana drain in MahouTsukaiEvents.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void castTickCost(SpellCastEvent.Tick event)
    {
        if (!(event.getCaster() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getCaster();

        // Tier restrictions
        Spell spell = event.getSpell();

        int magic = Yuna.getMagic(player, spell.getElement());
        Tier tier = Yuna.defineTier(magic);
        if (tier.ordinal() < spell.getTier().ordinal() && !player.func_184812_l_())
        {
            Yuna.fail(player, spell);
            cancel(event);
        }
    }

    /**
     * Runs at LOWEST, after other listeners have had the chance to act on the discovery, and only
     * does anything when the spell has not been discovered yet.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void gainMasteryUR(DiscoverSpellEvent event)
    {
        EntityPlayer player = event.getEntityPlayer();
        WizardData data = WizardData.get(player);

        if (!data.hasSpellBeenDiscovered(event.getSpell()))
        {
            // Discoveries granted by command neither check the tier nor grant affinity.
            if (event.getSource() == DiscoverSpellEvent.Source.COMMAND)
                return;


            Spell spell = event.getSpell();

            // Tier restrictions
            int magic = Yuna.getMagic(player, spell.getElement());
            Tier tier = Yuna.defineTier(magic);

            // Discovery via identification, purchase or other sources
            boolean valuable = (event.getSource() == DiscoverSpellEvent.Source.IDENTIFICATION_SCROLL || event.getSource() == DiscoverSpellEvent.Source.OTHER || event.getSource() == DiscoverSpellEvent.Source.PURCHASE);

            // All sources other than the three above have to pass the tier check before they grant
            // affinity.
            if (!valuable) {
                // Then it should obey to Tier restrictions
                if (tier.ordinal() < spell.getTier().ordinal() && !player.func_184812_l_()) {
                    Yuna.fail(player, spell);
                    // A failed tier check cancels the discovery itself, so the spell stays
                    // undiscovered and no affinity is added.
                    cancel(event);
                } else {
                    // The gain scales with the spell's tier: tier ordinal 2 gives 5 * (1 + 2) =
                    // 15.
                    Yuna.add(player, spell.getElement(), (5 * (1 + event.getSpell().getTier().ordinal())));
                }
            } else {
                // Valuable sources always grant affinity
                Yuna.add(player, spell.getElement(), (5 * (1 + event.getSpell().getTier().ordinal())));
            }
        }
    }

    /**
     * Runs at LOWEST, after the cast has completed, and may add affinity for the spell's element.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void gainMasteryS(SpellCastEvent.Post event)
    {
        if (!(event.getCaster() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getCaster();
        if (event.getSource() == SpellCastEvent.Source.SCROLL) return; // Do NOT progress while using a scroll

        // Repeating a spell lowers the odds: 0 recent casts give 1.3, 3 give 0.7, and 7 or more
        // give 0 because 1.3 - 1.4 is clamped.
        double useMod = Math.max(1.3 - (WizardData.get(player).countRecentCasts(event.getSpell()) / 5.0d), 0);
        // A full Sage set adds 15 to the chance

        int sageMod = isWearingFullSet(player, null, ItemWizardArmour.ArmourClass.SAGE) ? 15 : 0;

        // Example with base_chance 20 and 2 recent casts: (int) (20 * 0.9 + 0) = 18 is passed to
        // Solver.chance, and a full Sage set raises that to 33.
        if (Solver.chance((int) ((Tales.affinities.base_chance * useMod) + sageMod))) {
            // Integer division makes the gain step with cost: a cost of 100 gives 1 + 2 = 3, and
            // any cost below 40 gives 1.
            Yuna.add(player, event.getSpell().getElement(), (1 + event.getSpell().getCost() / 40));
        }
    }

    //<<------------------------------------------------------------------------------------------------------------------------------------------------------>>
    // Passive affinity gain
    @SubscribeEvent
    public void gainMasteryA(PlayerBrewedPotionEvent event)
    {
        // Passing a null element means any element counts, as long as every piece shares the
        // helmet's element and is of the SAGE class.
        int sageMod = isWearingFullSet(event.getEntityPlayer(), null, ItemWizardArmour.ArmourClass.SAGE) ? 15 : 0;

        if (Solver.chance(45 + sageMod)) {
            Yuna.add(event.getEntityPlayer(), Element.MAGIC, Solver.randInt(3, 5));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void meditate(TickEvent.PlayerTickEvent event)
    {
        // Checked on the START phase of the client's own player only, so at most one packet per tick.
        // It keeps sending each tick the key check holds and the meditation check is false.
        if (event.phase == TickEvent.Phase.START && event.player == Lib.mc().field_71439_g) {
            EntityPlayer player = event.player;

            if (!player.func_70644_a(TalesEffects.meditation) && KeyTale.KEY_MEDITATE.func_151470_d())
                PacketMagic.runes.sendToServer(new MeditationStart());

            // While the client's player casts, each active casting artefact (1 amulet, 2 cloak,
            // 3 ring) renews its 4-tick marker effect on the server.
            if (player.field_70170_p.field_72995_K && WizardData.get(player).currentlyCasting() != Spells.none) {
                List<ItemArtefact> artefacts = ItemArtefact.getActiveArtefacts(player);
                Item[] casting = {TalesItems.casting_amulet, TalesItems.casting_cloak, TalesItems.casting_ring};
                // The packet type is the 1-based position in the array, so reordering the array
                // changes which id is sent for each artefact.
                for (int type = 1; type <= casting.length; type++)
                    if (artefacts.contains(casting[type - 1])) PacketMagic.runes.sendToServer(new AmuletActivity(type));
            }
        }
    }

    // Affinity level overlay
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void MPShowcase(RenderGameOverlayEvent event)
    {
        // Forge fires a cancelable Pre and a non-cancelable Post for each overlay element, so this
        // draws once per frame, in the HOTBAR Post phase, after the hotbar itself.
        if (event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR) {
            return;
        } else {
            Minecraft mc = Lib.mc();
            EntityPlayerSP player = mc.field_71439_g;
            // A null stack means there is no spell-casting item to read, and nothing is drawn.
            ItemStack stack = Carpas.getSpellCasting(player);
            if (stack != null) {
                ISpellCastingItem casting = ((ISpellCastingItem)stack.func_77973_b());
                if (Tales.affinities.mp_showcase && casting.getCurrentSpell(stack) != Spells.none) {
                    Element element = casting.getCurrentSpell(stack).getElement();
                    int mana = Yuna.getMagic(player, element);
                    // With bar_condition set, the overlay stays hidden until the element's
                    // affinity reaches 3.
                    if (Tales.affinities.bar_condition && mana < 3)
                        return;
                    int maxMana = Yuna.getTierCost(player, element);
                    // get position of the text
                    float x = Tales.affinities.mp_x;
                    float y = Tales.affinities.mp_y;

                    // check the config for what to show
                    if (Tales.affinities.mp_bar) {// magic bar
                        float x_bar = Tales.affinities.bar_x;
                        float y_bar = Tales.affinities.bar_y;
                        // draws the mana bar
                        float value = (float) mana / maxMana;
                        value = value * 191f;
                        mc.field_71446_o.func_110577_a(new ResourceLocation("w_tweaks", "textures/gui/mana_bar.png"));
                        // The texture row at v 0 is the empty background and the row at v 14 is
                        // the fill, which is drawn over it with the computed width.
                        mc.field_71456_v.func_175174_a(x_bar, y_bar, 0, 0, 191, 14);
                        mc.field_71456_v.func_175174_a(x_bar, y_bar, 0, 14, (int) (value), 14);

                        // When the bar is shown, the text sits at an offset of (+10, +16) from
                        // mp_x and mp_y; without the bar it is drawn at mp_x and mp_y directly.
                        if (Tales.affinities.mp_text)
                            mc.field_71466_p.func_175063_a(TextFormatting.WHITE + "" + mana + "/" + maxMana, x+10, y+16, 0xFFFFFF);
                    } else if (Tales.affinities.mp_text)
                        mc.field_71466_p.func_175063_a(TextFormatting.WHITE + "" + mana + "/" + maxMana, x, y, 0xFFFFFF);
                }
            }
        }
    }

    // Tooltip to check affinity mahou
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void tooltipElementalAffinity(ItemTooltipEvent event)
    {
        // Affinities are read from the hovered item's own NBT, not from the player, so only items
        // carrying that data show these lines.
        List<String> tooltip = event.getToolTip();

        NBTTagCompound tag = event.getItemStack().func_77978_p();
        if (tag!=null) {
            showMahou(tag, tooltip, Element.MAGIC);
            showMahou(tag, tooltip, Element.FIRE);
            showMahou(tag, tooltip, Element.ICE);
            showMahou(tag, tooltip, Element.EARTH);
            showMahou(tag, tooltip, Element.LIGHTNING);
            showMahou(tag, tooltip, Element.NECROMANCY);
            showMahou(tag, tooltip, Element.HEALING);
            showMahou(tag, tooltip, Element.SORCERY);
        }
    }

    /**
     * Adds one tooltip line per element with a non-zero stored value, showing the tier and the
     * percentage of the tier cost, for example 30 of 120 shown as 25%.
     */
    public void showMahou(NBTTagCompound tag, List<String> tooltip, Element element)
    {
        int mahou = Yuna.getMagic(tag, element);

        if (mahou != 0)
        {
            int maxMahou = Yuna.getTierCost(tag, element);
            float value = ((float) mahou / maxMahou);
            value = value * 100f;
            String tier = Yuna.defineTier(mahou).getDisplayNameWithFormatting();
            // MAGIC uses its own translation key and light purple; every other element uses its
            // own colour and display name.
            String str = element == Element.MAGIC ? TextFormatting.LIGHT_PURPLE + I18n.func_135052_a("element.magic_real") : element.getColour().func_150215_a() + element.getDisplayName();
            tooltip.add(I18n.func_135052_a(
                    "element.affinity", str) + TextFormatting.RESET + " " + "( " +
                    tier + TextFormatting.RESET + " " + (int) value + "% )");
        }
    }

    // Mahou critical affinity
    @SubscribeEvent
    public void damageSomeone(LivingDamageEvent event)
    {
        // Only damage whose source reports a player through func_76346_g is considered.
        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = ((EntityPlayer) event.getSource().func_76346_g());
            // The multiplier applies only when Solver.chance(25) succeeds and the source is either
            // flagged by func_82725_o or is the shared DamageSource.field_76376_m instance.
            if ((Solver.chance(25) && (event.getSource().func_82725_o() || event.getSource() == DamageSource.field_76376_m))) {
                event.setAmount((float) (event.getAmount() * Yuna.getTierBonus(Yuna.getTier(player, Element.MAGIC))));
            }
        }
    }


    /**
     * Checks whether every armour slot holds wizard armour matching the helmet's element and
     * class, or matching the given element and class where these are not null; a helmet that is
     * not wizard armour gives false at once.
     */
    public static boolean isWearingFullSet(EntityLivingBase entity, @Nullable Element element, @Nullable ItemWizardArmour.ArmourClass armourClass)
    {
        ItemStack helmet = entity.func_184582_a(EntityEquipmentSlot.HEAD);

        if(!(helmet.func_77973_b() instanceof ItemWizardArmour)) return false;

        final Element e = element == null ? ((ItemWizardArmour)helmet.func_77973_b()).element : element;
        final ItemWizardArmour.ArmourClass ac = armourClass == null ? ((ItemWizardArmour)helmet.func_77973_b()).armourClass : armourClass;

        return Arrays.stream(InventoryUtils.ARMOUR_SLOTS).allMatch(s -> entity.func_184582_a(s).func_77973_b() instanceof ItemWizardArmour
                && ((ItemWizardArmour)entity.func_184582_a(s).func_77973_b()).element == e
                && ((ItemWizardArmour)entity.func_184582_a(s).func_77973_b()).armourClass == ac);
    }

}
