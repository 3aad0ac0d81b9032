/*
 * A hollow magic circle entity reporting the MAGIC element. Its box is 0.2 high like the other
 * circles, the lifetime is set at construction, and the parent class runs each update.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleArcaneVertical extends EntityMagicCircle {
	/**
	 * Unlike the arcane circle, this default sets size and lifetime itself: width 2, height 0.2,
	 * lifetime 120.
	 */
	public EntityUMagicCircleArcaneVertical(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(120);
	}
	
	public EntityUMagicCircleArcaneVertical(World world, float size, int lifetime) {
		super(world);
		// Width is twice size: size 1.25 gives 2.5 wide by 0.2 high.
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
