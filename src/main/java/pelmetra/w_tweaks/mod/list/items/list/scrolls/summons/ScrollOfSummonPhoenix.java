/*
 * Summons a phoenix familiar. Using the scroll on a block consumes one scroll and draws a
 * necromancy circle at the player. A new EntityFamPhoenix is made, its owner is set to the player,
 * and Grim.spawn places it on the block above the clicked one. A cooldown from Solver.asTicks(10)
 * follows. No side check is made, so the steps run on whichever side calls the method.
 */
package pelmetra.w_tweaks.mod.list.items.list.scrolls.summons;

import electroblob.wizardry.constants.Element;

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
import pelmetra.w_tweaks.mod.init.TalesTabs;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;

public class ScrollOfSummonPhoenix extends Item {

    public ScrollOfSummonPhoenix() {
        func_77655_b("pact_phoenix");
        setRegistryName("pact_phoenix");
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
        // One scroll is always used up before anything else, with no check on sneaking or on the
        // clicked face.
        itemStack.func_190918_g(1);

        EntityFamPhoenix phoenix = new EntityFamPhoenix(world);
        Mage.conjureCircle(world, Element.NECROMANCY, caster.func_174791_d(), 10, 60);
        // Ownership is assigned before the spawn, so the phoenix enters the world already
        // belonging to the caster.
        phoenix.func_193101_c(caster);
        // The spawn point is the clicked position moved up by one block, e.g. clicking (5, 70, 5)
        // spawns at (5, 71, 5).
        Grim.spawn(phoenix, world, pos.func_177972_a(EnumFacing.UP));
        // The cooldown applies to the item, not to the stack, so all phoenix scrolls wait
        // together.
        caster.func_184811_cZ().func_185145_a(this, Solver.asTicks(10));
        return EnumActionResult.SUCCESS;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, @Nonnull List<String> tooltip, @Nonnull ITooltipFlag flagIn) {
        // One fixed localized tooltip line is shown for every stack.
        tooltip.add(TextFormatting.ITALIC+""+ TextFormatting.GRAY + I18n.func_135052_a("item.pact_summon.phoenix"));
    }

    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    @Nonnull
    public EnumRarity getForgeRarity(@Nonnull ItemStack stack) {
        return EnumRarity.EPIC;
    }
}
