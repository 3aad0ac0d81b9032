/*
 * A hollow magic circle entity reporting the NECROMANCY element. Its constructors set a thin box
 * and a lifetime, and the update loop belongs to EntityMagicCircle.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleNecromancy extends EntityMagicCircle {
	/**
	 * Defaults: width 2 and height 0.2, which is size 1, with lifetime 40.
	 */
	public EntityUMagicCircleNecromancy(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(40);
	}
	
	public EntityUMagicCircleNecromancy(World world, float size, int lifetime) {
		// Width is size*2: size 3 gives a 6.0 by 0.2 box. The lifetime goes through setMaxLife
		// into the parent's field.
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
