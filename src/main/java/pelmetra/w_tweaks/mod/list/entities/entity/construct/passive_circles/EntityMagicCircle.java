/*
 * Abstract base for flat circle constructs that gives each one a 0.2-high box, calls
 * func_189654_d(true) and sets field_70145_X. It reports a null bounding box and false for both
 * collision checks. The size field follows the width passed to func_70105_a and is written to NBT
 * and to the spawn buffer. It is applied again on the first tick, so a restored value takes
 * effect.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.construct.EntityScaledConstruct;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class EntityMagicCircle extends EntityScaledConstruct {

	/**
	 * Holds the full width, not the radius, and is kept in step by the func_70105_a override.
	 */
	private float size = 2;

	public EntityMagicCircle(World world) {
		super(world);
		this.func_70105_a(6F, 0.2f);
		this.setMaxLife(120);
		this.func_189654_d(true);
		this.field_70145_X = true;
	}

	public EntityMagicCircle(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
		this.func_189654_d(true);
		this.field_70145_X = true;
	}

	public boolean isHollow(){
		return false;
	}

	protected abstract Element getElement();

	@Override
	protected void func_70105_a(float width, float height)
	{
		super.func_70105_a(width, height);
		this.size = width;
	}

	/**
	 * Takes a radius: changeSize(3) sets both the width and size to 6.
	 */
	public void changeSize(float size){
		this.func_70105_a(size * 2, 0.2f);
		this.size = size * 2;
	}

	public float getSize(){
		return size;
	}

	public void setMaxLife(int life){
		this.lifetime = life;
	}

	@Nullable
	public AxisAlignedBB func_70046_E()
	{
		return null;
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// Reading NBT or spawn data only sets the field, so the width is applied once here, when
		// field_70173_aa is 1.
		if(this.field_70173_aa == 1) {
			func_70105_a(size, 0.2f);
		}
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.size = nbt.func_74760_g("size");
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74776_a("size", this.size);
	}

	@Override
	public void readSpawnData(ByteBuf data){
		super.readSpawnData(data);
		this.size = data.readFloat();
	}

	@Override
	public void writeSpawnData(ByteBuf data){
		super.writeSpawnData(data);
		data.writeFloat(this.size);
	}

	public boolean func_70067_L()
	{
		return false;
	}


	public boolean func_90999_ad() {
		return false;
	}
}
