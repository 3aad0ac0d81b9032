/*
 * A hollow magic circle entity reporting the MAGIC element. The sized constructor sets a thin
 * bounding box and a lifetime, and the tick is handed straight to EntityMagicCircle.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleArcane extends EntityMagicCircle {
	public EntityUMagicCircleArcane(World world) {super(world);}
	
	/**
	 * Width is size*2, so size acts as a radius: size 1.5 gives a box 3.0 wide and 0.2 high.
	 */
	public EntityUMagicCircleArcane(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.MAGIC; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
