/*
 * A single-use note that despawns the user's nearby scaled constructs. On right-click it gathers
 * every EntityScaledConstruct within 16 blocks of the player and keeps only those whose caster is
 * this player. If any remain, one note is consumed, each of them is despawned and the item goes on
 * cooldown. Otherwise the click passes.
 */
package pelmetra.w_tweaks.mod.list.items.list.scrolls;

import electroblob.wizardry.entity.construct.EntityScaledConstruct;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class ItemStructuresCanceling extends EmptyItem {

    public ItemStructuresCanceling() {
        super("struct_canceling", TalesTabs.Scrolls);
        // Stack size 1, so one use empties the hand.
        func_77625_d(1);
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(@Nonnull World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack note = player.func_184586_b(hand);
        // The radius is 16 blocks around the player's exact position, not their block position.
        List<EntityScaledConstruct> list = EntityUtils.getEntitiesWithinRadius(16, player.field_70165_t, player.field_70163_u, player.field_70161_v, world, EntityScaledConstruct.class);

        // Only this player's constructs count, so the note is spent only when one is despawned.
        list.removeIf(construct -> construct.getCaster() != player);
        if(!list.isEmpty()){
            note.func_190918_g(1);
            // The confirmation sound plays only on the client side, with pitch between 0.9 and
            // 1.0.
            if(world.field_72995_K){
                world.func_184133_a(player, player.func_180425_c(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }

            for(EntityScaledConstruct construct: list){
                // After the removeIf above, every remaining construct passes this caster check
                // again. Each despawn therefore also resets the cooldown to the same value, which
                // gives one cooldown no matter how many constructs are removed.
                if(construct.getCaster() == player){
                    construct.despawn();
                    player.func_184811_cZ().func_185145_a(this, Solver.asTicks(10));
                }
            }

            return ActionResult.newResult(EnumActionResult.SUCCESS, note);
        }
        // With none of the player's constructs in range nothing is spent and PASS is returned.
        return ActionResult.newResult(EnumActionResult.PASS, note);
    }

    @Override
    public boolean func_77636_d(@Nonnull ItemStack stack) {
        // The note always renders with the enchantment glint.
        return true;
    }
}
