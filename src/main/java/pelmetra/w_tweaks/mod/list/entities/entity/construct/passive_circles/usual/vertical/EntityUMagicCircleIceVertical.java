/*
 * A hollow magic circle entity reporting the ICE element. Constructors fix a box 0.2 high and a
 * lifetime, and EntityMagicCircle performs each update.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleIceVertical extends EntityMagicCircle {
	/**
	 * Defaults correspond to size 1 and lifetime 120: width 2, height 0.2.
	 */
	public EntityUMagicCircleIceVertical(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(120);
	}
	
	public EntityUMagicCircleIceVertical(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.ICE; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
