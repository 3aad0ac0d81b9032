/*
 * Fire-element magic circle that adds nothing beyond its element and the defaults set in its
 * world-only constructor.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

public class EntityMagicCircleFire extends EntityMagicCircle {

	public EntityMagicCircleFire(World world) {
		super(world);
		// Narrows the parent's default width from 6 to 2. The life of 120 matches what
		// super(world) already set.
		this.func_70105_a(2F, 0.2f);
		this.setMaxLife(120);
	}

	public EntityMagicCircleFire(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.FIRE;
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
