/*
 * Moves a cat toward a nearby block and then sits it there, on top of EntityAIMoveToBlock with a
 * search range of 8. func_179488_a decides which blocks qualify, and the update step sets or
 * clears the cat's func_70904_g flag depending on func_179487_f().
 */
package pelmetra.w_tweaks.mod.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.entities.entity.familiar.EntityFamCat;

public class EntityAICatSit extends EntityAIMoveToBlock {

    private final EntityFamCat cat;

    public EntityAICatSit(EntityFamCat catIn, double speedIn) {
		super(catIn, speedIn, 8);
        this.cat = catIn;
    }

    /**
     * The task starts only when func_70909_n() is true, func_70906_o() is false and the parent's
     * own start check passes.
     */
    @Override
    public boolean func_75250_a() {
        return this.cat.func_70909_n() && !this.cat.func_70906_o() && super.func_75250_a();
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.cat.func_70907_r().func_75270_a(false);
    }

    /**
     * Reset clears the func_70904_g flag, so the cat never keeps it after the task stops.
     */
    @Override
    public void func_75251_c() {
        super.func_75251_c();
        this.cat.func_70904_g(false);
    }

    @Override
    public void func_75246_d() {
        super.func_75246_d();
        this.cat.func_70907_r().func_75270_a(false);

        // The flag is set to true only when func_179487_f() holds and the cat is not already
        // func_70906_o(); otherwise it is cleared on every update.
        if (!this.func_179487_f())
            this.cat.func_70904_g(false);
		else if (!this.cat.func_70906_o())
            this.cat.func_70904_g(true);
    }


    @Override
	protected boolean func_179488_a(World worldIn, BlockPos pos) {
        // A block qualifies only if func_175623_d accepts the position above it. The chest block
        // also needs a TileEntityChest whose field_145987_o is below 1, field_150470_am always
        // qualifies, and the bed must be a part other than HEAD.
        if (!worldIn.func_175623_d(pos.func_177984_a()))
            return false;
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        if (block == Blocks.field_150486_ae) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            return tileentity instanceof TileEntityChest && ((TileEntityChest)tileentity).field_145987_o < 1;
        } else if (block == Blocks.field_150470_am)
            return true;
        else
        return block == Blocks.field_150324_C && iblockstate.func_177229_b(BlockBed.field_176472_a) != BlockBed.EnumPartType.HEAD;
    }

}
