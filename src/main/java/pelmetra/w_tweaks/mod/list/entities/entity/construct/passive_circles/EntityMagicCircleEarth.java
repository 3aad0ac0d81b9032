/*
 * Magic circle whose element is Element.EARTH. It otherwise behaves exactly like
 * EntityMagicCircle.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

public class EntityMagicCircleEarth extends EntityMagicCircle {

	public EntityMagicCircleEarth(World world) {
		super(world);
	}

	public EntityMagicCircleEarth(World world, float size, int lifetime) {
		super(world);
		// This replaces the inherited width 6 and life 120. The width is doubled, so size 1.5
		// gives 3.
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.EARTH;
	}

	@Override
	public void setMaxLife(int life){
		this.lifetime = life;
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
}
