/*
 * Necromancy-element magic circle, with a smaller and shorter-lived default than the base class.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

public class EntityMagicCircleNecromancy extends EntityMagicCircle {

	public EntityMagicCircleNecromancy(World world) {
		super(world);
		// Reduces the width set by super(world) from 6 to 2 and the life from 120 to 40.
		this.func_70105_a(2F, 0.2f);
		this.setMaxLife(40);
	}

	public EntityMagicCircleNecromancy(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.NECROMANCY;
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
