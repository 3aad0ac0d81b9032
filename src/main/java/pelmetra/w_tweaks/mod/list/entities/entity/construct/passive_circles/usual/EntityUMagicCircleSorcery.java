/*
 * A hollow magic circle entity reporting the SORCERY element. Box size and lifetime are fixed in
 * the constructors, and the tick is inherited without changes.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleSorcery extends EntityMagicCircle {
	/**
	 * The defaults match a call to the sized constructor with size 1 and lifetime 40.
	 */
	public EntityUMagicCircleSorcery(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(40);
	}
	
	public EntityUMagicCircleSorcery(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.SORCERY; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
