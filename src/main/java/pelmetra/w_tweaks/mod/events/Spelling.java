package pelmetra.w_tweaks.mod.events;

import com.mojang.text2speech.Narrator;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.api.utils.Lib;
import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Carpas;
import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.constants.Type;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamSlime;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.manipulation.Mana;
import pelmetra.w_tweaks.mod.manipulation.Skills;
import pelmetra.w_tweaks.mod.data.system.Runic;
import pelmetra.w_tweaks.mod.data.system.Tiers;

/**
 * Turns chat lines into spells: the server handler lowercases the message, picks an element from
 * the first element word it contains, and adds up number words into a power that sets cost,
 * duration, potency and area. If Mana.possibleCast allows the 5-per-power cost, the chat line is
 * cancelled and the element's branch checks rune substrings to cast Wizardry spells, apply
 * potions, burn or damage an area, summon familiars, rename or enchant the held item. Each action
 * charges its own mana through Mana.use, so one message can succeed partly. The client handler
 * plays the matching circle, sound, narration and particles.
 */
public class Spelling extends EventsBase implements Runic {
    @SubscribeEvent
    public void spellCastWords(ServerChatEvent event) {
        String s = event.getMessage().toLowerCase();
        // The message is split as typed, not lowercased, so words kept for an item name keep their
        // case.
        String[] all = event.getMessage().split(" ");
        Element element = getSpellingElement(s);
        EntityPlayerMP player = event.getPlayer();
        if (element != null) {
            World world = player.func_130014_f_();
            SpellModifiers modifiers = new SpellModifiers();
            // Example: "flamo duo trio creades" gives power 5, so cost 25, potency 1.5 when
            // "flavo" is present, and a multiplier of 4. With no number word power is 0, and cost
            // and duration are 0 too.
            int power = getSpellingStrength(s);
            if (s.contains("flavo")) modifiers.set("potency", 1.0F + (power / 10.0F), true);
            int multiplier = power;
            // Capped at 4: power 7 becomes 4, power 2 stays 2.
            if (multiplier > 4) multiplier = 4;
            int duration = Solver.seconds(30 * power);
            ItemStack main = player.func_184614_ca();
            ItemStack off = player.func_184592_cb();
            ItemStack active = null;
            // The main hand wins; active stays null when both hands are empty, which blocks
            // renaming.
            if (!main.func_190926_b()) active = main;
            else if (!off.func_190926_b()) active = off;
            int cost = 5 * power;
            // If can cast
            if (!Mana.possibleCast(player, cost)) {
                // Special effect.
                Mana.noManaCast(player, Tiers.getTier(power).ordinal());
                return;
            }
            // Success cast message
            Aterna.translate(player, true, "casting.successful");
            // Cancel text message
            cancel(event);
            // Element values without a case here do nothing beyond the success message.
            switch (element) {
                case MAGIC:
                    if (hasRune(s, "creades")) {
                        if (hasRune(s, "nomitare") && active != null) {
                            // A copy into an ArrayList is needed because the list from
                            // Arrays.asList is fixed-size, and removeIf would throw
                            // UnsupportedOperationException on it.
                            List<String> list = new ArrayList<>(Arrays.asList(all));
                            // The match ignores case, so "Creades nomitare Astala Blade" leaves
                            // only "Blade"; number words such as "duo" stay in the name.
                            list.removeIf(se -> (se.toLowerCase().contains("creades") || se.toLowerCase().contains("nomitare") || se.toLowerCase().contains("astala")));
                            StringBuilder display = new StringBuilder();
                            // Only an element word other than "astala" colours the name.
                            Element nameColor = getSpellingElement(s.replace("astala", ""));
                            if (nameColor == null) {
                                for (String st : list) {
                                    display.append(" ").append(st);
                                }
                                // Drops the leading space; when every word was removed the item
                                // gets an empty name after the prefix.
                                if (display.length() > 0) display.deleteCharAt(0);
                                active.func_151001_c(TextFormatting.RESET + display.toString());
                            }
                            else {
                                // Element words are removed so they only set the colour and never
                                // show in the name.
                                list.removeIf(f -> (f.toLowerCase().contains("flamo") || f.toLowerCase().contains("cryo") ||
                                        f.toLowerCase().contains("nuris") || f.toLowerCase().contains("verum") ||
                                        f.toLowerCase().contains("umbra") || f.toLowerCase().contains("lux") ||
                                        f.toLowerCase().contains("feliur")));
                                for (String st : list) {
                                    display.append(" ").append(st);
                                }
                                if (display.length() > 0) display.deleteCharAt(0);
                                TextFormatting color = nameColor.getColour().func_150215_a();
                                active.func_151001_c(color + display.toString());
                            }
                        }
                        else {
                            if (hasRune(s, "terum")) {
                                cast(Spells.magic_missile, world, player, modifiers);
                            }
                            else {
                                // Without "terum", the MAGIC branch applies a ward effect using
                                // duration and the capped multiplier.
                                effect(player, duration, multiplier, WizardryPotions.ward);
                            }
                        }
                    }
                    break;

                case FIRE:
                    if (hasRune(s, "creades")) {
                        if (hasRune(s, "terum")) {
                            cast(Spells.fireball, world, player, modifiers);
                        }

                        if (hasRune(s, "ame")) {
                            player.func_70015_d(duration / 6);
                        }
                        if (hasRune(s, "afara")) {
                            // Radius is 2 per power and cost 5 per power: power 3 gives radius 6
                            // for 15 mana; null comes back when mana is short, hence the check
                            // below.
                            List<EntityLivingBase> list = createZone(world, player, EntityLivingBase.class, 2 * power, power * 5);
                            if (list != null)
                                for (EntityLivingBase entity : list) {
                                    entity.func_70015_d(duration / 6);
                                }
                        }
                    }
                    // Phoenix
                    if (hasRune(s, "inscribo", "vitas") && Mana.use(player, 15)) {
                        ItemStack stack = Carpas.getItem(player, Items.field_151065_br);
                        if (stack != null) {
                            // One item is consumed unless player.func_184812_l_() is true.
                            if (!player.func_184812_l_()) stack.func_190918_g(1);
                            EntityFamPhoenix phoenix = new EntityFamPhoenix(world);
                            BlockPos pos = Grim.randomiseSpawn(phoenix, player.func_180425_c());
                            // The player is passed to func_193101_c before the familiar is spawned
                            // at the position that Grim.randomiseSpawn picked near the player.
                            phoenix.func_193101_c(player);
                            Grim.spawn(phoenix, world, pos);
                        } else Aterna.translate(player, true, "familiars.materials");
                    }
                    break;

                case ICE:
                    if (hasRune(s, "creades") && hasRune(s, "terum")) {
                        cast(Spells.ice_shard, world, player, modifiers);
                    }
                    break;

                case NECROMANCY:
                    // Both "astaram" and "vitas" are required before either summon rune is looked
                    // at.
                    if (hasRune(s, "astaram") && hasRune(s, "vitas")) {
                        // Casting summon zombie logic;
                        if (hasRune(s, "necros")) {
                            cast(Spells.summon_zombie, world, player, modifiers);
                        }
                        // Casting undead minions logic;
                        if (hasRune(s, "anumra")) {
                            // The loop runs power + 1 times: power 2 casts three skeletons, power
                            // 0 still casts one, and each cast charges its own spell cost.
                            for (int i = 0; i <= power; i++) {
                                cast(Spells.summon_skeleton, world, player, modifiers);
                            }
                        }
                    }
                    break;

                case EARTH:
                    // Slime.
                    if (hasRune(s, "inscribo", "vitas") && Mana.use(player, 15)) {
                        ItemStack stack = Carpas.getItem(player, Items.field_151123_aH);
                        if (stack != null) {
                            if (!player.func_184812_l_()) stack.func_190918_g(1);
                            EntityFamSlime slime = new EntityFamSlime(world);
                            BlockPos pos = Grim.randomiseSpawn(slime, player.func_180425_c());
                            slime.func_193101_c(player);
                            Grim.spawn(slime, world, pos);
                        } else Aterna.translate(player, true, "familiars.materials");
                    }
                    break;

                case SORCERY:
                    if (hasRune(s, "inscribo")) {
                        // Cat.
                        if (hasRune(s, "vitas") && Mana.use(player, 15)) {
                            ItemStack stack = Carpas.getItem(player, Items.field_151153_ao);
                            if (stack != null) {
                                if (!player.func_184812_l_()) stack.func_190918_g(1);
                                EntityFamCat cat = new EntityFamCat(world);
                                BlockPos pos = Grim.randomiseSpawn(cat, player.func_180425_c());
                                cat.func_193101_c(player);
                                Grim.spawn(cat, world, pos);
                            } else Aterna.translate(player, true, "familiars.materials");
                        }
                        // Create enchanting in hand.
                        if (hasRune(s, "ios")) {
                            ItemStack stack = Carpas.getInHands(player);
                            if (stack != null) {
                                // Only a stack for which func_77948_v is false is enchanted.
                                if (!stack.func_77948_v()) {
                                    int enchanting = power;
                                    // The level is at least 1, so power 0 still enchants at level
                                    // 1 and pays the level-1 costs.
                                    if (enchanting <= 0) enchanting = 1;
                                    // Each rune here costs mana only when it is present.
                                    if (hasRune(s, "extirumas", player, 5 * enchanting))
                                        stack.func_77966_a(Enchantments.field_185302_k, enchanting);
                                    // Costs grow with the level: at level 3 these runes cost 15,
                                    // 30 and 75, and "gnatos" costs 18; each one is charged on its
                                    // own, so a later rune can fail after an earlier one was paid
                                    // and applied.
                                    if (hasRune(s, "etire", player, 10 * enchanting))
                                        stack.func_77966_a(Enchantments.field_185307_s, enchanting);
                                    if (hasRune(s, "atracti", player, 25 * enchanting))
                                        stack.func_77966_a(Enchantments.field_185308_t, enchanting);
                                    // Because of &&, the "gnatos" cost is charged only when
                                    // "fiery" is there too.
                                    if (hasRune(s, "fiery") && hasRune(s, "gnatos", player, 6 * enchanting)) {
                                        stack.func_77966_a(Enchantments.field_77334_n, enchanting); // Fire Aspect
                                    }
                                }
                            }
                        }
                    }
                    break;

                case HEALING:
                    if (hasRune(s, "creades") && hasRune(s, "afara", "luras")) {
                        // The zone needs "creades", "afara" and "luras"; radius and cost follow
                        // power as in the FIRE branch.
                        List<EntityLivingBase> list = createZone(world, player, EntityLivingBase.class, 2 * power, power * 5);
                        if (list != null)
                        for (EntityLivingBase entity : list) {
                            entity.func_70015_d(duration / 6);
                            // The damage is 2 per power, so power 0 gives 0; the source is named
                            // after the RADIANT damage type.
                            entity.func_70097_a(new DamageSource(MagicDamage.DamageType.RADIANT.name()), 2 * power);
                        }
                        // Only a player with either curse gets the extra func_70015_d call.
                        if (player.func_70644_a(TalesEffects.curse_of_vampire) || player.func_70644_a(WizardryPotions.curse_of_undeath)) {
                            player.func_70015_d(duration / 6);
                        }
                    }
                    break;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void spellCastWordsEffects(ClientChatEvent event) {
        // Runs only on the client and only when Grim.getPlayer() is a client player; no mana is
        // checked here, so the effects follow the words alone.
        if (Lib.isClient(Grim.getPlayer())) {
            String msg = event.getOriginalMessage().toLowerCase();
            // Uses getType, not getSpellingElement, so which messages show effects depends on the
            // Type names rather than on the element words.
            Type element = getType(msg);
            EntityPlayer player = Grim.getPlayer();
            if (element != null) {
                if (Tales.spelling.narrator) Narrator.getNarrator().say(msg);
                Mage.circleCreate(element, player);
                player.func_184185_a(WizardrySounds.BLOCK_ARCANE_WORKBENCH_SPELLBIND, 0.7F, 1.0F);
                // The particles also need the world's field_72995_K flag; 30 enchantment particles
                // are spread within 2 blocks of the player's eye height.
                if (element.equals(Type.Creation) && hasRune(msg, "inscribo", "ios") && player.field_70170_p.field_72995_K)
                    for (int i = 0; i < 30; i++) {
                        player.field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, player.field_70165_t + Randomise.Double(-2, 2), player.field_70163_u + player.func_70047_e() + Randomise.Double(-2, 2), player.field_70161_v + Randomise.Double(-2, 2), 0, 0.5, 0);
                    }
                // Circle particles spawner
                if (hasRune(msg, "vitas") && !hasRune(msg, "astaram"))
                    Mage.summoning(player, 15);
                if (hasRune(msg, "vitas", "astaram"))
                    Mage.summoning(player, 8);
            }
        }
    }

    public int getSpellingStrength(String s) {
        // Only exact tokens count, so "duo," with a comma adds nothing; the input is expected to
        // be lowercased already.
        String[] msg = s.split(" ");
        int count = 0;
        for (String t : msg) {
            if (t.equals("ono")) count++;
            if (t.equals("duo")) count += 2;
            if (t.equals("trio")) count += 3;
            if (t.equals("fla")) count += 4;
            // Repeated words add up: "fla esta" gives 9 and "duo duo" gives 4.
            if (t.equals("esta")) count += 5;
        }
        return count;
    }

    /*
        Returns Element for spell. NULL if casting failed.
     */
    public Element getSpellingElement(String s) {
        // The first matching check wins, so a message with both "astala" and "flamo" is MAGIC;
        // matches are substrings, so a longer word that contains a rune counts as well.
        if (s.contains("astala")) return Elements.MAGIC;
        // Fire.
        if (s.contains("flamo")) return Elements.FIRE;
        // Ice.
        if (s.contains("cryo")) return Elements.ICE;
        if (s.contains("nuris")) return Elements.NATURE;
        // Lightning.
        if (s.contains("verum")) return Elements.THUNDER;
        // Necromancy.
        if (s.contains("umbra")) return Elements.DARKNESS;
        // Holy.
        if (s.contains("lux")) return Elements.LIGHT;
        // Sorcery spell book.
        if (s.contains("feliur")) return Elements.SORCERY;
        // Vampiric.
        if (s.contains("vamparos")) return Elements.VAMPIRE;
        return null;
    }

    /**
     * Mana is charged only when the rune is present; false when it is absent or mana is short.
     */
    public boolean hasRune(String msg, String rune, EntityPlayer player, int cost) {
        // Mana.use is reached only when the substring is found, because && stops at the first
        // false.
        return msg.contains(rune) && Mana.use(player, cost);
    }

    public boolean hasRune(String msg, String rune) {
        // Plain substring test with no word boundaries, so the rune may appear anywhere in the
        // message.
        return msg.contains(rune);
    }

    public boolean hasRune(String msg, String rune, String rune2) {
        return msg.contains(rune) && msg.contains(rune2);
    }

    public boolean hasRune(String msg, String rune, String rune2, String rune3) {
        return msg.contains(rune) && msg.contains(rune2) && msg.contains(rune3);
    }

    public boolean hasRune(String msg, String rune, String rune2, String rune3, String rune4) {
        return msg.contains(rune) && msg.contains(rune2) && msg.contains(rune3) && msg.contains(rune4);
    }

    public static boolean cast(Spell spell, World world, EntityPlayer caster, SpellModifiers modifiers) {
        // The spell's cost is charged first; when Mana.use fails nothing is cast and false is
        // returned.
        if (Mana.use(caster, spell.getCost()))
            return spell.cast(world, caster, caster.func_184600_cs(), caster.func_184605_cv(), modifiers);
        return false;
    }

    public static void effect(EntityPlayer player, int duration, int multiplier, Potion... potion) {
        // The cost is 3 plus 2 per potion: one potion costs 5, two cost 7.
        if (Mana.use(player, 3 + (potion.length * 2))) {
            Alchemy.applyPotion(player, duration, multiplier, potion);
            Aterna.translate(player, true, "casting.successful");
            // The skill gain and message happen only after mana was paid.
            Skills.gain(player, Skills.magic, 45);
        }
    }

    /**
     * Returns null when mana is short, so every caller must check before iterating; a successful
     * call also grants 45 magic skill.
     */
    public static <T extends Entity> List<T> createZone(World world, EntityPlayer player, Class<T> entityType, int radius, int cost) {
        if (Mana.use(player, cost)) {
            Skills.gain(player, Skills.magic, 45);
            return Selena.getAround(world, radius, player.func_180425_c(), entityType);
        }
        return null;
    }

    /**
     * Same as the overload above, except that the predicate is passed on to Selena.getAround.
     */
    public static <T extends Entity> List<T> createZone(World world, EntityPlayer player, Class<T> entityType, int radius, int cost, Predicate<? super Entity> removeIf) {
        if (Mana.use(player, cost)) {
            Skills.gain(player, Skills.magic, 45);
            return Selena.getAround(world, radius, player.func_180425_c(), entityType, removeIf);
        }
        return null;
    }

    // Get type of spellbook.
    @Nullable
    private Type getType(String s) {
        Type t = null;
        // Returns the first Type, in declaration order, whose func_176610_l name appears in the
        // message, or null when none appears.
        for (Type type : Type.values()) {
            if (s.contains(type.func_176610_l())) {
                t = type;
                break;
            }
        }
        return t;
    }
}
