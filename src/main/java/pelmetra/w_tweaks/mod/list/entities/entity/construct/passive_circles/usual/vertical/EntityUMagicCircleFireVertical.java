/*
 * A hollow magic circle entity reporting the FIRE element. The box is 0.2 high, the lifetime is
 * given at construction, and the tick passes straight to the parent.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleFireVertical extends EntityMagicCircle {
	/**
	 * Defaults equal size 1 and lifetime 120, the same values as the fire circle's defaults.
	 */
	public EntityUMagicCircleFireVertical(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(120);
	}
	
	public EntityUMagicCircleFireVertical(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.FIRE; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
