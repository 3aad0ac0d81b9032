/*
 * Magic circle whose element is Element.MAGIC. All sizing, lifetime and tick logic is inherited
 * from EntityMagicCircle.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

public class EntityMagicCircleArcane extends EntityMagicCircle {

	public EntityMagicCircleArcane(World world) {
		super(world);
	}

	public EntityMagicCircleArcane(World world, float size, int lifetime) {
		super(world);
		// This overrides the default width 6 and life 120 from super(world). Size is a radius, so
		// 2 gives width 4.
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.MAGIC;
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
