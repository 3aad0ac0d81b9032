/*
 * A hollow magic circle entity reporting the HEALING element. The constructors set a box 0.2 high
 * and a lifetime, and per-tick behaviour is left to EntityMagicCircle.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityUMagicCircleHealingVertical extends EntityMagicCircle {
	/**
	 * Defaults: width 2, height 0.2, lifetime 120, which is three times the 40 used by the healing
	 * circle's defaults.
	 */
	public EntityUMagicCircleHealingVertical(World world) {
		super(world);
		this.func_70105_a(2,0.2f);
		this.setMaxLife(120);
	}
	
	public EntityUMagicCircleHealingVertical(World world, float size, int lifetime) {
		// size doubles into the width: size 0.75 gives a 1.5 by 0.2 box.
		super(world);
		this.func_70105_a(size*2,0.2f);
		this.setMaxLife(lifetime);
	}
	
	public boolean isHollow() { return true; }
	
	@Override protected Element getElement() { return Element.HEALING; }
	
	@Override
	public void setMaxLife(int lifetime) {
		super.lifetime = lifetime;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
