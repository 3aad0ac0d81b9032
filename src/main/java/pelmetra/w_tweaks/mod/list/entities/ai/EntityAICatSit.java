package pelmetra.w_tweaks.mod.list.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;

/**
 * Moves the cat to a nearby chest, a field_150470_am block or a non-head bed part. It runs only
 * when func_70909_n is true and func_70906_o is false.
 */
public class EntityAICatSit extends EntityAIMoveToBlock
{
    private final EntityFamCat cat;

    public EntityAICatSit(EntityFamCat catIn, double speed)
    {
        // 8 is the search range handed to the parent task.
        super(catIn, speed, 8);
        this.cat = catIn;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean func_75250_a()
    {
        return this.cat.func_70909_n() && !this.cat.func_70906_o() && super.func_75250_a();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
        super.func_75249_e();
        this.cat.func_70907_r().func_75270_a(false);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void func_75251_c()
    {
        super.func_75251_c();
        this.cat.func_70904_g(false);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void func_75246_d()
    {
        super.func_75246_d();
        // Repeated every tick so the flag stays false for as long as the task runs.
        this.cat.func_70907_r().func_75270_a(false);

        // Sit only while standing on the destination block
        if (!this.func_179487_f())
        	this.cat.func_70904_g(false);
        else if (!this.cat.func_70906_o())
        	this.cat.func_70904_g(true);
        
    }

    protected boolean func_179488_a(World worldIn, BlockPos pos)
    {
        // A block qualifies only if func_175623_d is true for the block above it.
        if (!worldIn.func_175623_d(pos.func_177984_a()))
            return false;
        
        
    	{
            IBlockState iblockstate = worldIn.func_180495_p(pos);
            Block block = iblockstate.func_177230_c();

            if (block == Blocks.field_150486_ae){
                TileEntity tileentity = worldIn.func_175625_s(pos);
                // Chests count only when the tile entity is a TileEntityChest and its
                // field_145987_o is below 1.
                return tileentity instanceof TileEntityChest && ((TileEntityChest)tileentity).field_145987_o < 1;
            }else if (block == Blocks.field_150470_am){
                return true;
            }else{
            	// Beds count only on a part other than HEAD.
            	return block == Blocks.field_150324_C && iblockstate.func_177229_b(BlockBed.field_176472_a) != BlockBed.EnumPartType.HEAD;
            }
        }
    }
}
