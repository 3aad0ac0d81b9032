/*
 * Binds a scroll to a spot and later moves the holder back there. When the caster is sneaking and
 * the scroll has no tag, func_180614_a writes a tag holding bound, the caster's x, y and z, and
 * the dimension id. When the caster is not sneaking, func_77659_a reads that tag back; if the
 * dimension matches, it moves the caster near the stored spot, applies two hidden effects and
 * calls func_190918_g(1). The tooltip and func_77636_d read the same tag, so binding must come
 * before teleporting, and a scroll that already has a tag cannot be bound again.
 */
package pelmetra.w_tweaks.mod.items.list.scrolls;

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
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class TeleportationScroll extends Item
{
    public TeleportationScroll()
    {
        func_77655_b("pact_contract.teleport_name");
        setRegistryName("pact_teleport");
        func_77625_d(16);
        func_77637_a(TalesTabs.Scrolls);
    }

    @Override
    public int func_77626_a(@Nonnull ItemStack stack)
    {
        // Returns a fixed 40 for every stack, bound or not.
        return 40;
    }

    @Nonnull
    @Override
    public EnumActionResult func_180614_a(EntityPlayer caster, @Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumHand hand, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemStack = caster.func_184586_b(hand);

        // Only when sneaking and the stack has no tag yet. A scroll that already carries any
        // tag can never be rebound.
        if (caster.func_70093_af() && itemStack.func_77978_p() == null)
        {
            // The chat message is sent only where world.field_72995_K is false, while the tag
            // write below runs whatever that flag is.
            if(!world.field_72995_K) Aterna.message(caster, TextFormatting.GRAY + "" + TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("item.w_tweaks:pact_contract.teleportation_reg"));

            NBTTagCompound nbt = new NBTTagCompound();
            // The coordinates come from a block position, so the stored x, y and z are whole
            // numbers even though they are read back with func_74769_h.
            BlockPos position = caster.func_180425_c();
            nbt.func_74757_a("bound", true);
            nbt.func_74780_a("x", position.func_177958_n() );
            nbt.func_74780_a("y", position.func_177956_o() );
            nbt.func_74780_a("z", position.func_177952_p() );
            // The dimension id is stored so that func_77659_a can refuse to teleport across
            // dimensions.
            nbt.func_74768_a("id",world.field_73011_w.getDimension());
            // The new tag always includes bound = true, so from now on the stack fails the
            // null-tag check above and passes the bound check in func_77659_a.
            itemStack.func_77982_d(nbt);

            // Passes 20 to func_185145_a for this item, the same value the teleport path uses.
            caster.func_184811_cZ().func_185145_a(this, 20);
            return EnumActionResult.SUCCESS;
        }
        // Returned when the caster is not sneaking or when the stack already has any tag, a bound
        // one included.
        return EnumActionResult.PASS;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(@Nonnull World world, EntityPlayer caster, @Nonnull EnumHand hand)
    {
        ItemStack itemStack = caster.func_184586_b(hand);

        // Only when not sneaking, and the tag holds bound = true. Sneaking is left to the
        // binding path.
        if (!caster.func_70093_af() && itemStack.func_77942_o() && itemStack.func_77978_p() != null && itemStack.func_77978_p().func_74767_n("bound"))
        {
            NBTTagCompound nbt = itemStack.func_77978_p();
            // A tag written in another dimension goes to the else branch; for example, id 0 stored
            // while the world reports 1 gives FAIL.
            if (nbt.func_74762_e("id") == world.field_73011_w.getDimension())
            {
                caster.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
                Mage.circleCreate(Element.SORCERY, caster);
                Mage.castParticles(Element.SORCERY, caster);
                // Only x and z get a Solver.range(5) offset; y is used as stored, so the caster
                // lands at the bound height.
                caster.func_70634_a(nbt.func_74769_h("x") + Solver.range(5), nbt.func_74769_h("y"), nbt.func_74769_h("z") + Solver.range(5));
                // The circle, particles and sound repeat after the move, so they play at the
                // destination as well as at the start.
                Mage.circleCreate(Element.SORCERY, caster);
                Mage.castParticles(Element.SORCERY, caster);
                caster.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);

                Alchemy.applyPotionHide(caster,50,0, MobEffects.field_76440_q);
                // The first effect lasts a raw 50, the second lasts Solver.seconds(30), and both
                // use level 0.
                Alchemy.applyPotionHide(caster, Solver.seconds(30),0, MobEffects.field_76431_k);

                // func_190918_g(1) runs only after a successful teleport; the wrong-dimension
                // branch leaves the stack as it was.
                itemStack.func_190918_g(1);
                caster.func_184811_cZ().func_185145_a(this, 20);
                return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
            }
            else
            {
                if (!world.field_72995_K) Aterna.message(caster, TextFormatting.ITALIC + "" + TextFormatting.GRAY + net.minecraft.util.text.translation.I18n.func_74838_a("item.w_tweaks:pact_contract.wrong_dim"));
                // FAIL rather than PASS marks a bound scroll used in the wrong dimension.
                return new ActionResult<>(EnumActionResult.FAIL, itemStack);
            }
        }

        return new ActionResult<>(EnumActionResult.PASS, itemStack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flagIn)
    {
        // There are three cases: no tag shows one gray hint; a tag with the bound key shows a
        // purple line plus x, y and z; a tag without bound adds nothing.
        if(stack.func_77978_p() == null) tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n.func_135052_a("item.w_tweaks:pact_contract.teleport"));
        else if(stack.func_77978_p().func_74764_b("bound"))
        {
            NBTTagCompound nbt = stack.func_77978_p();
            tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.LIGHT_PURPLE + I18n.func_135052_a("item.w_tweaks:pact_contract.teleport2"));
            tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + "x: " + nbt.func_74769_h("x"));
            tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + "y: " + nbt.func_74769_h("y"));
            tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + "z: " + nbt.func_74769_h("z"));
        }
    }

    @Override
    public boolean func_77636_d(ItemStack stack)
    {
        // Checks only that the bound key exists, not its value, which is the same test the tooltip
        // uses.
        return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("bound");
    }

    @Override
    @Nonnull
    public EnumRarity getForgeRarity(@Nonnull ItemStack stack) {
        // Epic whatever the stack's tag.
        return EnumRarity.EPIC;
    }
}
