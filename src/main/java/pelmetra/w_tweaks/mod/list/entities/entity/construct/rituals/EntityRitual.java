/*
 * Runs a timed ritual as a scaled construct. Until it has started, each update retries the
 * subclass's ritualStart during the first 80% of the lifetime. Once started, it calls tick every
 * update and visualEffects on the client only. The item finders let ritualStart test and consume
 * nearby dropped items, recording the consumed item's spot in itemPos, which subclasses use for
 * their results. On despawn, ritualEnd runs before the parent despawn, and the started flag and
 * itemPos are carried through NBT and the spawn data.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.construct.EntityScaledConstruct;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityRitual extends EntityScaledConstruct {
	
	public Vec3d itemPos = new Vec3d(0, 0, 0);
	public boolean ritualStarted = false;
	
	public EntityRitual(World world) {
		super(world);
        this.func_70105_a(6, 0.2f);
        this.setMaxLife(120);
        this.func_189654_d(true);
        this.field_70145_X = true;
	}
	
	public EntityRitual(World world, float size, int lifetime) {
		super(world);
        this.func_70105_a(size, 0.2f);
        this.setMaxLife(lifetime);
        this.func_189654_d(true);
        this.field_70145_X = true;
	}
	
	protected abstract Element getElement();
	
	public void setMaxLife(int life) {
		this.lifetime = life;
	}
	
	public int getMaxLife() {
		return lifetime;
	}
	
	public int getLife() {
		return field_70173_aa;
	}
	
	protected abstract boolean ritualStart();
	protected abstract void tick();
	protected abstract void ritualEnd();
	
	protected abstract void visualEffects();
	
	public boolean ritualStarted() {
		return ritualStarted;
	}
	
	// ITEM FINDERS
	
	public boolean findItem(Predicate<EntityItem> item, boolean consume){
		// Only the single nearest item entity inside this construct's bounds, grown by 1, 2, 1, is
		// tested, and an empty stack never matches. With consume set, one item is taken from that
		// stack and itemPos moves to where the item is.
		EntityItem entityItem = field_70170_p.func_72857_a(EntityItem.class, func_174813_aQ().func_72314_b(1, 2, 1), EntityRitual.this);
		if(entityItem != null && !entityItem.func_92059_d().func_190926_b() && item.test(entityItem)){
			if(consume){		
				entityItem.func_92059_d().func_190918_g(1);
				itemPos = entityItem.func_174791_d();
			}
            return true;
        }else return false;
	}
	
	/**
	 * Each predicate triggers a fresh nearest-item search, and the result is true only if every
	 * predicate matched. With consume set, each match takes one more from the stack found. With no
	 * predicates the list stays empty and allMatch returns true.
	 */
	public boolean findItems(boolean consume, Predicate<EntityItem> ...items){
		List<Boolean> contained = new ArrayList<Boolean>(Collections.emptyList());
		for(Predicate<EntityItem> item : items) {
			EntityItem entityItem = field_70170_p.func_72857_a(EntityItem.class, func_174813_aQ().func_72314_b(1, 2, 1), EntityRitual.this);
			
			if(entityItem != null && !entityItem.func_92059_d().func_190926_b() && item.test(entityItem)){
				if(consume){		
					entityItem.func_92059_d().func_190918_g(1);
					itemPos = entityItem.func_174791_d();
				}
				contained.add(true);
	        }else contained.add(false);
		}
		return contained.stream().allMatch(n -> n);
	}
	
	public boolean findItem(Item item, boolean consume){
		EntityItem entityItem = field_70170_p.func_72857_a(EntityItem.class, func_174813_aQ().func_72314_b(1, 2, 1), EntityRitual.this);
		Predicate<EntityItem> predicate = i -> i.func_92059_d().func_77973_b() == item;
		if(entityItem != null && !entityItem.func_92059_d().func_190926_b() && predicate.test(entityItem)){
			if(consume){		
				entityItem.func_92059_d().func_190918_g(1);
				itemPos = entityItem.func_174791_d();
			}
            return true;
        }else return false;
	}
	
	public boolean findItems(boolean consume, Item... items){
		List<Boolean> contained = new ArrayList<Boolean>(Collections.emptyList());
		for(Item item : items) {
			EntityItem entityItem = field_70170_p.func_72857_a(EntityItem.class, func_174813_aQ().func_72314_b(1, 2, 1), EntityRitual.this);
			Predicate<EntityItem> predicate = i -> i.func_92059_d().func_77973_b() == item;
			
			if(entityItem != null && !entityItem.func_92059_d().func_190926_b() && predicate.test(entityItem)){
				if(consume){		
					entityItem.func_92059_d().func_190918_g(1);
					itemPos = entityItem.func_174791_d();
				}
				contained.add(true);
	        }else contained.add(false);
		}
		return contained.stream().allMatch(n -> n);
	}
	
	@Nullable
	@Override
    public AxisAlignedBB func_70046_E(){
		return null;
	}
     
	@Override
    public void func_70071_h_() {
		super.func_70071_h_();

		// Ritual startup, during the first 80% of the lifetime
		if(!ritualStarted()) {
			if(field_70173_aa == 1) {
				// itemPos is set to the construct's own position after ritualStart, so an item
				// position recorded by a consumption on tick 1 is overwritten.
				ritualStarted = ritualStart();
				itemPos = this.func_174791_d();
			} else if(!(field_70173_aa > lifetime * 0.8f)) {
				ritualStarted = ritualStart();
			}
		}
		
		// Ritual is running
		if (ritualStarted()) {
	    	tick();
	    	
	    	// Effects
	        if (field_70170_p.field_72995_K)
	        	visualEffects();
	    }
    }
	
	@Override
	public void despawn() {
		// ritualEnd runs while the entity is still in the world; the subclasses return early there
		// if the ritual never started.
		ritualEnd();
		super.despawn();
	}
	
	@Override
    protected void func_70037_a(NBTTagCompound nbt){
		super.func_70037_a(nbt);
		ritualStarted = nbt.func_74767_n("ritual_started");
		itemPos = new Vec3d(nbt.func_74769_h("i_pos_x"), nbt.func_74769_h("i_pos_y"), nbt.func_74769_h("i_pos_z"));
	}
	
	@Override
    protected void func_70014_b(NBTTagCompound nbt){
		super.func_70014_b(nbt);
		nbt.func_74757_a("ritual_started", ritualStarted);
		if(itemPos != null) {
			nbt.func_74780_a("i_pos_x", itemPos.field_72450_a);
			nbt.func_74780_a("i_pos_y", itemPos.field_72448_b);
			nbt.func_74780_a("i_pos_z", itemPos.field_72449_c);
		}
	}
	
	@Override
    public void readSpawnData(ByteBuf data) {
		super.readSpawnData(data);
		// Reads in the same order writeSpawnData writes: the flag, then x, y and z.
		ritualStarted = data.readBoolean();
		if(itemPos != null) {
			itemPos = new Vec3d(data.readDouble(), data.readDouble(), data.readDouble());
		}
	}
	
	@Override
    public void writeSpawnData(ByteBuf data) {
		super.writeSpawnData(data);
		data.writeBoolean(ritualStarted);
		if(itemPos != null) {
			data.writeDouble(itemPos.field_72450_a);
			data.writeDouble(itemPos.field_72448_b);
			data.writeDouble(itemPos.field_72449_c);
		}
	}

    @Override
    public boolean func_90999_ad(){
        return false;
    }

    @Override
    public boolean func_70067_L(){
        return false;
    }
}
