/*
 * A scroll that teleports the player to a bound point. Sneak-using it on a block while the stack
 * has no NBT writes the player's block position, the dimension id and bound=true into a new tag.
 * Right-clicking without sneaking in that same dimension then moves the player there, consumes one
 * scroll and applies two potion effects. The tooltip and the glint read the same tag. The binding
 * passes from the block-use method to the right-click method only through the stack's NBT, so
 * binding must come first.
 */
package pelmetra.w_tweaks.mod.list.items.list.scrolls;

import electroblob.wizardry.constants.Element;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.init.TalesTabs;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

public class TeleportationScroll extends Item {

	public TeleportationScroll() {
		func_77655_b("pact_contract.teleport_name");
		setRegistryName("pact_teleport");
		this.func_77625_d(16);
		this.func_77637_a(TalesTabs.Scrolls);
	}
	
	@Override
	public int func_77626_a(@Nonnull ItemStack stack) {
		// Fixed use duration of 40 ticks.
		return 40;
	}
	
	@Override
	@Nonnull
	public EnumActionResult func_180614_a(EntityPlayer caster, @Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumHand hand, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ)
 {
		ItemStack itemStack = caster.func_184586_b(hand);
		// Only a stack with no tag at all can be bound. Any existing tag, even one without
		// "bound", blocks binding, and so does not sneaking.
		if (caster.func_70093_af() && itemStack.func_77978_p()== null) {
			// The chat message is sent only on the server side, so it appears once.
			if (!world.field_72995_K)
				Aterna.message(caster , TextFormatting.GRAY +""+ TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("item.w_tweaks:pact_contract.teleportation_reg"));
			NBTTagCompound nbt = new NBTTagCompound();
			// The player's own block position is stored, not the clicked block.
			BlockPos position = caster.func_180425_c();
			
			nbt.func_74757_a("bound", true);	
			// Integer block coordinates are stored as doubles, e.g. block (10, 64, -3) becomes
			// 10.0, 64.0, -3.0. The teleport adds no 0.5, so the player lands at the block's
			// corner before the random offset.
			nbt.func_74780_a("x", position.func_177958_n());
			nbt.func_74780_a("y", position.func_177956_o());
			nbt.func_74780_a("z", position.func_177952_p());
			nbt.func_74768_a("id", world.field_73011_w.getDimension());
			// The tag is set on the whole stack, so every scroll in a stack of up to 16 shares one
			// binding.
			itemStack.func_77982_d(nbt);
			// A 20-tick cooldown after binding.
			caster.func_184811_cZ().func_185145_a(this, 20);
			return EnumActionResult.SUCCESS;
		}
		
		return EnumActionResult.PASS;
	}
	
	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(@Nonnull World world, EntityPlayer caster, @Nonnull EnumHand hand) {
		ItemStack itemStack = caster.func_184586_b(hand);
		// Sneaking is excluded so that sneak-use stays reserved for binding; an unbound or
		// untagged stack passes.
		if (!caster.func_70093_af() && itemStack.func_77942_o() && itemStack.func_77978_p()!= null && itemStack.func_77978_p().func_74767_n("bound")) {
			NBTTagCompound nbt = itemStack.func_77978_p();
			// The stored id must match the current dimension. On a mismatch the player gets a
			// message and FAIL, and no scroll is used.
			if (nbt.func_74762_e("id") == world.field_73011_w.getDimension()) {
				caster.func_184185_a(SoundEvents.field_187534_aX, 1, 1);

				// A sorcery circle and particles appear at the departure point here and at the
				// arrival point after the move.
				Mage.conjureCircle(world, Element.SORCERY, caster.func_174791_d());
				Mage.castParticles(Element.SORCERY, caster);

				// Only x and z are shifted, by Solver.range(2); y is used exactly as stored.
				caster.func_70634_a(nbt.func_74769_h("x") + Solver.range(2), nbt.func_74769_h("y"), nbt.func_74769_h("z") + Solver.range(2));

				Mage.conjureCircle(world, Element.SORCERY, caster.func_174791_d());
				Mage.castParticles(Element.SORCERY, caster);

				caster.func_184185_a(SoundEvents.field_187534_aX, 1, 1);
				// Both potion effects are applied through Alchemy.applyPotionHide, the first for
				// 50 ticks and the second for Solver.asTicks(30), both at amplifier 0.
				Alchemy.applyPotionHide(caster, 50, 0, MobEffects.field_76440_q);
				Alchemy.applyPotionHide(caster, Solver.asTicks(30), 0, MobEffects.field_76431_k);
				// Only one scroll is used. The rest of the stack keeps the binding and can
				// teleport again once the 20-tick cooldown ends.
				itemStack.func_190918_g(1);
				caster.func_184811_cZ().func_185145_a(this, 20);
				return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
			} else {
				if (!world.field_72995_K)
					Aterna.message(caster , TextFormatting.ITALIC +""+ TextFormatting.GRAY + net.minecraft.util.text.translation.I18n.func_74838_a("item.w_tweaks:pact_contract.wrong_dim"));

				return new ActionResult<>(EnumActionResult.FAIL, itemStack);
			}
		}
		return new ActionResult<>(EnumActionResult.PASS, itemStack);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flagIn) {
		// A stack with no tag shows the unbound hint. A tag without "bound" shows no extra lines.
		if (stack.func_77978_p()== null)
			tooltip.add(TextFormatting.ITALIC+""+ TextFormatting.GRAY + I18n.func_135052_a("item.w_tweaks:pact_contract.teleport"));

		else if (stack.func_77978_p().func_74764_b("bound")) {
			NBTTagCompound nbt = stack.func_77978_p();
			tooltip.add(TextFormatting.ITALIC+""+ TextFormatting.LIGHT_PURPLE + I18n.func_135052_a("item.w_tweaks:pact_contract.teleport2"));
			tooltip.add(TextFormatting.ITALIC+""+ TextFormatting.GRAY + "x: " + nbt.func_74769_h("x"));
			tooltip.add(TextFormatting.ITALIC+""+ TextFormatting.GRAY + "y: " + nbt.func_74769_h("y"));
			tooltip.add(TextFormatting.ITALIC+""+ TextFormatting.GRAY + "z: " + nbt.func_74769_h("z"));
		}
	}

	@Override
	public boolean func_77636_d(ItemStack stack) {
		// Only bound stacks render with the enchantment glint.
		return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("bound");
	}

	@Override
	@Nonnull
	public EnumRarity getForgeRarity(@Nonnull ItemStack stack) {
		return EnumRarity.EPIC;
	}
}
