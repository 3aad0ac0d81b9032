/*
 * Registers the mod's potion effects under the w_tweaks namespace and exposes some of them as
 * static fields that GameRegistry.ObjectHolder fills. register builds each effect, and
 * registerPotion names it and adds it to the registry. The holder fields stay null until the
 * registry injects them, so they must be read only after registration. onPotionExpire clears the
 * flight flags that AngelsBless sets, and the is helpers and isCursedUndeadly compare effects by
 * reference.
 */
package pelmetra.w_tweaks.mod.init;

import electroblob.wizardry.registry.WizardryPotions;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.mod.effects.potions.AngelsBless;
import pelmetra.w_tweaks.mod.effects.potions.CurseVampire;
import pelmetra.w_tweaks.mod.list.effects.potions.AternaBless;
import pelmetra.w_tweaks.mod.list.effects.potions.CurseLich;
import pelmetra.w_tweaks.mod.list.effects.potions.CurseMindControl;
import pelmetra.w_tweaks.mod.list.effects.potions.CurseOfNausea;
import pelmetra.w_tweaks.mod.list.effects.potions.CurseOfSpellcaster;
import pelmetra.w_tweaks.mod.list.effects.potions.CurseOfUnstability;
import pelmetra.w_tweaks.mod.list.effects.potions.ElfRace;
import pelmetra.w_tweaks.mod.list.effects.potions.MagicBattleAmulet;
import pelmetra.w_tweaks.mod.list.effects.potions.MagicBattleCloak;
import pelmetra.w_tweaks.mod.list.effects.potions.MagicBattleRing;
import pelmetra.w_tweaks.mod.list.effects.potions.MeditationPotion;
import pelmetra.w_tweaks.mod.list.effects.potions.OreMarkPotion;
import pelmetra.w_tweaks.mod.list.effects.potions.SlimeRace;
import pelmetra.w_tweaks.mod.list.effects.potions.VampireCharmPotion;
import pelmetra.w_tweaks.mod.list.effects.potions.WeightEffect;
import pelmetra.w_tweaks.mod.list.effects.potions.YunaBless;

@GameRegistry.ObjectHolder("w_tweaks")
@Mod.EventBusSubscriber
public class TalesEffects
{
	@Nonnull
	private static <T> T placeholder() { return null; }

	public static final Potion meditation = placeholder();
	public static final Potion curse_of_vampire = placeholder();
	public static final Potion curse_of_lich = placeholder();
	public static final Potion angels_bless = placeholder();
	public static final Potion weight = placeholder();
	public static final Potion curse_of_spellcaster = placeholder();
	public static final Potion curse_of_nausea = placeholder();
	public static final Potion magic_battle_amulet = placeholder();
	public static final Potion magic_battle_cloak = placeholder();
	public static final Potion magic_battle_ring = placeholder();
	public static final Potion ore_mark = placeholder();
	public static final Potion yuna_bless = placeholder();

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Potion> event)
	{
		IForgeRegistry<Potion> registry = event.getRegistry();

		// A holder field is filled only when a registry name here equals its field name.
		// Registered names without such a field are still registered but have no static handle.
		registerPotion(registry, "meditation", new MeditationPotion());

		registerPotion(registry, "curse_of_vampire", new CurseVampire());
		registerPotion(registry, "curse_of_lich", new CurseLich());
		registerPotion(registry, "angels_bless", new AngelsBless());

		registerPotion(registry, "weight", new WeightEffect());
		registerPotion(registry, "curse_of_unstability", new CurseOfUnstability());
		registerPotion(registry, "curse_of_spellcaster", new CurseOfSpellcaster());
		registerPotion(registry, "curse_of_nausea", new CurseOfNausea());
		registerPotion(registry, "curse_of_mind_control", new CurseMindControl());
		registerPotion(registry, "magic_battle_amulet", new MagicBattleAmulet());
		registerPotion(registry, "magic_battle_cloak", new MagicBattleCloak());
		registerPotion(registry, "magic_battle_ring", new MagicBattleRing());
		registerPotion(registry, "ore_mark", new OreMarkPotion());
		registerPotion(registry, "aterna_bless", new AternaBless());
		registerPotion(registry, "elf_race", new ElfRace());
		registerPotion(registry, "slime_race", new SlimeRace());
		registerPotion(registry, "yuna_bless", new YunaBless());
		registerPotion(registry, "vampire_charm", new VampireCharmPotion());
	}

	public static void registerPotion(IForgeRegistry<Potion> registry, String name, Potion potion)
	{
		// The translation key is built from the full registry name, so "meditation" gives
		// potion.w_tweaks:meditation. requireNonNull fails at once if no registry name was set.
		potion.setRegistryName("w_tweaks", name);
		potion.func_76390_b("potion." + Objects.requireNonNull(potion.getRegistryName()).toString());
		registry.register(potion);
	}
	
	@SubscribeEvent
	public static void onPotionExpire(PotionEvent.PotionExpiryEvent event)
	{
		if(Grim.isPlayer(event.getEntity()))
		{
			// The expiry event can carry no effect, so the effect is checked for null before use.
			if(event.getPotionEffect() != null)
			{
				EntityPlayer player = Grim.getPlayer(event.getEntity());

				// Only when angels_bless expires on a player whose func_184812_l_ is false are
				// both capability flags cleared, followed by func_71016_p.
				if(event.getPotionEffect().func_188419_a() == angels_bless && !player.func_184812_l_())
				{
					player.field_71075_bZ.field_75101_c = false;
					player.field_71075_bZ.field_75100_b = false;
					player.func_71016_p();
				}
			}
		}
	}
	
	/**
	 * True for WizardryPotions.curse_of_undeath, this mod's vampire or lich curse, or
	 * func_70662_br. Evaluation stops at the first match.
	 */
	public static boolean isCursedUndeadly(EntityLivingBase target)
	{
		return (target.func_70644_a(WizardryPotions.curse_of_undeath) ||  target.func_70644_a(curse_of_vampire) || target.func_70644_a(curse_of_lich) || target.func_70662_br());
	}
	
	/**
	 * Compares by reference through func_188419_a, so only the same registered instance matches. A
	 * call with exactly one Potion resolves to this overload, not the varargs one.
	 */
	public static boolean is(PotionEffect potion, Potion effect)
	{
		return potion.func_188419_a() == effect;
	}
	
	/**
	 * Returns true if any listed effect matches, and false for an empty list. The loop does not
	 * stop at a match, so every entry is compared.
	 */
	public static boolean is(PotionEffect potion, Potion... effects)
	{
		boolean matches = false;
		
		for(Potion effect : effects)
		{
			if(potion.func_188419_a() == effect)
				matches = true;
		}
		
		return matches;
	}
}
