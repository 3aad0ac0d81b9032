/*
 * Defines an earth-element circle entity whose constructors fix its height at 0.2 and set its
 * lifetime, with all ticking left to the base circle class.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical;

import electroblob.wizardry.constants.Element;

import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityMagicCircleEarthVertical extends EntityMagicCircle {
    public EntityMagicCircleEarthVertical(World world) {
        super(world);
        this.func_70105_a(2f,0.2F);
        this.setMaxLife(120);
    }
    /**
     * The width is twice the given size, so size 1.5 gives a circle 3 wide; the default
     * constructor uses width 2 and 120 ticks.
     */
    public EntityMagicCircleEarthVertical(World world, float size, int lifetime) {
        super(world);
        this.func_70105_a(size*2,0.2F);
        this.setMaxLife(lifetime);
    }
    @Override
    protected Element getElement() {
        return Element.EARTH;
    }
    @Override
    public void setMaxLife(int life){
        lifetime = life;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }
}
