/*
 * A hollow magic circle entity reporting the NECROMANCY element. The box and lifetime are set by
 * the constructors, and the update is the parent's with nothing added.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleNecromancyVertical extends EntityMagicCircle {
	/**
	 * Defaults: width 2, height 0.2, lifetime 120, whereas the necromancy circle's defaults use
	 * lifetime 40.
	 */
	public EntityUMagicCircleNecromancyVertical(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(120);
	}
	
	public EntityUMagicCircleNecromancyVertical(World world, float size, int lifetime) {
		// Width is size*2, so size 1 reproduces the default box; the lifetime is passed to
		// setMaxLife.
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.NECROMANCY; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
