/*
 * A hollow magic circle entity reporting the EARTH element. Both constructors size a box 0.2 high
 * and set the lifetime, and ticking is EntityMagicCircle's.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleEarthVertical extends EntityMagicCircle {
	/**
	 * Unlike the one-argument earth circle, this default fills in values: width 2, height 0.2 and
	 * lifetime 120.
	 */
	public EntityUMagicCircleEarthVertical(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(120);
	}
	
	public EntityUMagicCircleEarthVertical(World world, float size, int lifetime) {
		// Takes size as a radius: size 2 gives width 4, with the height fixed at 0.2.
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.EARTH; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
