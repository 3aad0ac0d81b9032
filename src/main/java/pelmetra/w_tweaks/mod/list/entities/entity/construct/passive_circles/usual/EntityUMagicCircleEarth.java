/*
 * A hollow magic circle entity reporting the EARTH element. Box size and lifetime come from the
 * sized constructor, and EntityMagicCircle does all per-tick work.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleEarth extends EntityMagicCircle {
	/**
	 * Sets neither box size nor lifetime, so both stay at whatever EntityMagicCircle gives them.
	 */
	public EntityUMagicCircleEarth(World world) {super(world);}
	
	public EntityUMagicCircleEarth(World world, float size, int lifetime) {
		// The box is size*2 wide and 0.2 high; for example, size 2 gives width 4.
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
