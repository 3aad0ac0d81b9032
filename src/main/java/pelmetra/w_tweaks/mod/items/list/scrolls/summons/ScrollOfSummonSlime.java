/*
 * Spawns an EntityFamSlime above the clicked block. func_180614_a first calls func_190918_g(1) on
 * the held stack. It then runs Mage.summoning and nature particles on the caster, passes the
 * caster to func_193101_c on the new slime, spawns it through Grim.spawn and gives this item
 * Solver.seconds(10) through func_185145_a. With no sneaking or tag check, every call on a block
 * returns SUCCESS.
 */
package pelmetra.w_tweaks.mod.items.list.scrolls.summons;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamSlime;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class ScrollOfSummonSlime extends Item
{
    public ScrollOfSummonSlime()
    {
        func_77655_b("pact_slime");
        setRegistryName("pact_slime");
        func_77625_d(16);
        func_77637_a(TalesTabs.Scrolls);
    }

    @Override
    public int func_77626_a(@Nonnull ItemStack stack) {
        return 40;
    }

    @Nonnull
    @Override
    public EnumActionResult func_180614_a(EntityPlayer caster, @Nonnull World world, @Nonnull BlockPos pos, @Nonnull EnumHand hand, @Nonnull EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemStack = caster.func_184586_b(hand);
        // The stack change runs first, before the entity or any effect.
        itemStack.func_190918_g(1);

        EntityFamSlime slime = new EntityFamSlime(world);
        Mage.summoning(caster,10);
        // Nature is the element here, where the cat scroll uses sorcery and the phoenix scroll
        // uses fire.
        Mage.castParticles(Elements.NATURE, caster);


        // The caster is given to func_193101_c before Grim.spawn, so the slime carries it from the
        // moment it is spawned.
        slime.func_193101_c(caster);
        // The spawn point is pos moved by func_177972_a with EnumFacing.UP rather than the
        // caster's position.
        Grim.spawn(slime, world, pos.func_177972_a(EnumFacing.UP));
        caster.func_184811_cZ().func_185145_a(this, Solver.seconds(10));
        return EnumActionResult.SUCCESS;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flagIn)
    {
        // One fixed line for every stack.
        tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n.func_135052_a("item.pact_summon.slime"));
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // True for every stack, tagged or not.
        return true;
    }

    @Override
    @Nonnull
    public EnumRarity getForgeRarity(@Nonnull ItemStack stack) {
        return EnumRarity.EPIC;
    }
}
