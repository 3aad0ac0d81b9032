/*
 * Base for ritual constructs: a flat, gravity-free construct that first waits for a subclass start
 * condition, then absorbs nearby dropped items matching its ingredient list one at a time until
 * enough are used, and from then on runs the subclass tick each update. The update method drives
 * this sequence, sharing delay, ingUsed and the ingredients list with findItem. Despawning runs
 * the subclass end hook. Progress is written to NBT, and a smaller subset is sent to clients as
 * spawn data.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import com.google.common.collect.Lists;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.construct.EntityScaledConstruct;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.NBTExtras;
import electroblob.wizardry.util.ParticleBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public abstract class EntityComplexRitual extends EntityScaledConstruct {

    /**
     * Position of the last absorbed item, or the ritual's own position after its first tick; saved
     * in NBT but not sent in spawn data.
     */
    public Vec3d itemPos = new Vec3d(0,0,0);
    /**
     * Filled by the subclass during field initialisation, before any subclass field is set, so
     * getIngredients must not read subclass fields. The list is later removed from, set and cut,
     * so it must be mutable.
     */
    public List<ItemStack> ingredients = getIngredients();
    public ItemStack result = stack(WizardryItems.spell_book);
    public boolean ritualStarted = false;
    public int ingUsed = 0;
    /**
     * Cooldown in ticks between absorptions; findItem only accepts an item while it is 0.
     */
    public int delay = 0;
    /**
     * Ingredients needed before tick() runs; the size/lifetime constructor leaves this at 3.
     */
    public int ingReq = 3;

    /**
     * Width 6, height 0.2, 120-tick life, with gravity off and block collision disabled.
     */
    public EntityComplexRitual(World world, int ingRequired) {
        super(world);
        this.func_70105_a(6F,0.2F);
        this.setMaxLife(120);
        this.func_189654_d(true);
        this.field_70145_X = true;
        ingReq = ingRequired;
    }
    public EntityComplexRitual(World world, float size, int lifetime) {
        super(world);
        this.func_70105_a(size,0.2F);
        this.setMaxLife(lifetime);
        this.func_189654_d(true);
        this.field_70145_X = true;
    }
    protected abstract Element getElement();

    protected abstract List<ItemStack> getIngredients();

    public void setMaxLife(int life) {
        lifetime = life;
    }

    public int getMaxLife() {
        return lifetime;
    }

    public int getLife() {
        return field_70173_aa;
    }

    public ItemStack itemContained() {
        return result;
    }

    public void setResult(ItemStack stack) {
        result = stack;
    }

    // pre start
    protected boolean firstTick() {
        return true;
    }

    // Called after ingredient count increases
    protected void itemConsumed(EntityItem entity) {
        // Each absorbed item extends the remaining life, so the ritual keeps running while
        // ingredients are still arriving.
        lifetime += Solver.asTicks(3);
    }

    // Called after ingredient count increases
    protected boolean isConsumedEffects(EntityItem entity) {
        // Returning false suppresses the client beam for that item.
        return true;
    }

    // always
    protected void usualUpdate() {}

    // Start condition of the ritual
    protected abstract boolean ritualStart();

    // tick after ritual start;
    protected abstract void tick();

    //end condition
    protected abstract void ritualEnd();

    //visual effects
    protected abstract void visualEffects();

    // returns if ritual started
    public boolean ritualStarted() {
        return this.ritualStarted;
    }

    // recipe requirement
    public boolean ritualContinues() {
        // True once ingUsed reaches ingReq; with ingReq 0 the ritual runs tick() right after
        // starting.
        return ingUsed >= ingReq;
    }

    /**
     * Absorbs at most one matching item per call from the bounding box grown by 1 horizontally and
     * 2 vertically. It returns false without taking anything while delay is above 0.
     */
    public boolean findItem(Predicate<EntityItem> item, boolean ignoreMetadata) {
        List<EntityItem> entityItems = this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_72314_b(1.0D, 2.0D, 1.0D));
        for (EntityItem entityItem : entityItems) {
            if (delay == 0&& entityItem != null && !entityItem.func_92059_d().func_190926_b() && item.test(entityItem)){
                itemPos = entityItem.func_174791_d();
                ingUsed++;
                itemConsumed(entityItem);
                // The beam is spawned client side only, rising from the circle's position to
                // height 255 in the element's colour.
                if(isConsumedEffects(entityItem) && field_70170_p.field_72995_K) {
                    double x = this.field_70165_t;
                    double z = this.field_70161_v;
                    Vec3d target = new Vec3d(x, 255, z);
                    ParticleBuilder.create(ParticleBuilder.Type.BEAM).clr(MagicColors.choose(getElement()).getRGB()).pos(x, this.field_70163_u, z).target(target).scale(2).time(40).spawn(field_70170_p);
                }
                // Only the first matching entry is removed, so two identical entries need two
                // items.
                for (ItemStack s : ingredients) {
                    // When ignoreMetadata is true, metadata is ignored while picking which
                    // ingredient entry to remove.
                    if (s.func_77973_b() == entityItem.func_92059_d().func_77973_b() && (ignoreMetadata || s.func_77960_j() == entityItem.func_92059_d().func_77960_j())) {
                        ingredients.remove(s);
                        break;
                    }
                }
                // Takes a single item from the dropped stack, however many it holds.
                entityItem.func_92059_d().func_190918_g(1);
                delay = Solver.asTicks(2);
                return true;
            }
        }
        return false;
    }

    @Nullable
    public AxisAlignedBB func_70046_E() {
        // Returning null leaves the ritual without a collision box, so entities pass through it.
        return null;
    }

    //-------------------------------
    //Quality of life

    // works only for items without subtypes
    public ItemStack stack(Item item) {
        return new ItemStack(item);
    }

    public ItemStack stack(Item item, int metadata) {
        return new ItemStack(item, 1, metadata);
    }

    /**
     * Only builds and returns a new mutable list, which suits getIngredients; the ingredients
     * field itself is unchanged.
     */
    public List<ItemStack> setIngredients(Item ...stacks) {
        List<ItemStack> list = Lists.newArrayList();
        for(Item item : stacks) {
            list.add(new ItemStack(item));
        }
        return list;
    }

    public List<ItemStack> setIngredients(ItemStack ...stacks) {
        List<ItemStack> list = Lists.newArrayList();
        Collections.addAll(list, stacks);
        return list;
    }

    public boolean matchesIngredients(Item item) {
        return ingredients.stream().anyMatch(s -> s.func_77973_b() == item);
    }

    /**
     * An entry with wildcard metadata accepts any metadata, so a wildcard wool entry matches wool
     * of any colour.
     */
    public boolean matchesIngredients(ItemStack item) {
        return ingredients.stream().anyMatch(s -> s.func_77973_b() == item.func_77973_b() &&
                (s.func_77960_j() == OreDictionary.WILDCARD_VALUE ||
                        s.func_77960_j() == item.func_77960_j()));
    }

    // Main
    @Override
    public void func_70071_h_() {
        // The base update runs first and advances the age read below; the delay cooldown drops by
        // one each tick.
        super.func_70071_h_();
        if(delay > 0) {
            delay--;
        }
        if(!ritualStarted()) {
            // On the first tick, a false firstTick despawns through the base method, so ritualEnd
            // is skipped.
            if (this.field_70173_aa == 1) {
                if(!firstTick()) {
                    super.despawn();
                    return;
                }
                this.ritualStarted = ritualStart();
                itemPos = this.func_174791_d();
            }
            else if(this.field_70173_aa <= this.lifetime * 0.8f){
                this.ritualStarted = ritualStart();
            }
        }
        if(ritualStarted()) {
            if (ritualContinues()) {
                tick();
                if(field_70170_p.field_72995_K) visualEffects();
            } else findItem(e -> matchesIngredients(e.func_92059_d()) && e.field_70173_aa >= 40, false);
        }

        usualUpdate();
    }

    @Override
    public void despawn() {
        // The end hook runs before removal on every despawn except the early one in the update
        // method.
        ritualEnd();
        super.despawn();
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        ritualStarted = nbt.func_74767_n("ritual_started");
        itemPos = new Vec3d(nbt.func_74769_h("i_pos_x"), nbt.func_74769_h("i_pos_y"), nbt.func_74769_h("i_pos_z"));
        ingUsed = nbt.func_74762_e("ingUsed");
        ingReq = nbt.func_74762_e("ingReq");

        // Type 10 selects compound tags.
        NBTTagList tagList = nbt.func_150295_c("Ingredients", 10);

        if (tagList.func_74745_c() > 0) {
            for (int i = 0; i < tagList.func_74745_c(); i++) {
                NBTTagCompound tag = tagList.func_150305_b(i);
                byte slot = tag.func_74771_c("Slot");
                // Only indices already present in the list are overwritten; the list is then cut
                // to the saved entries, so consumed ingredients stay consumed.
                if (slot >= 0 && slot < ingredients.size()) {
                    ingredients.set(slot, new ItemStack(tag));
                }
            }
        }
        // Drops entries past the saved count, e.g. a four-item recipe saved with two left keeps
        // slots 0 and 1. A save with an empty list wrote no tag, so every entry is cleared.
        ingredients.subList(Math.min(tagList.func_74745_c(), ingredients.size()), ingredients.size()).clear();
        tagList = nbt.func_150295_c("Result", 10);

        if (tagList.func_74745_c() > 0) {
            for (int i = 0; i < tagList.func_74745_c(); i++) {
                NBTTagCompound tag = tagList.func_150305_b(i);
                // Only one stack is written, so the last entry read becomes the result.
                result = new ItemStack(tag);
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);

        nbt.func_74757_a("ritual_started", ritualStarted);
        nbt.func_74780_a("i_pos_x", itemPos.field_72450_a);
        nbt.func_74780_a("i_pos_y", itemPos.field_72448_b);
        nbt.func_74780_a("i_pos_z", itemPos.field_72449_c);
        nbt.func_74768_a("ingUsed", ingUsed);
        nbt.func_74768_a("ingReq", ingReq);

        NBTTagList itemList = new NBTTagList();
        NBTTagCompound tag;

        // An empty ingredient list writes no tag, which loads as an empty list.
        if(ingredients.size() > 0) {
            for (int i = 0; i < ingredients.size(); i++) {
                ItemStack stack = ingredients.get(i);
                tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
            NBTExtras.storeTagSafely(nbt, "Ingredients", itemList);
        }
        itemList = new NBTTagList();
        tag = new NBTTagCompound();
        result.func_77955_b(tag);
        itemList.func_74742_a(tag);
        NBTExtras.storeTagSafely(nbt, "Result", itemList);
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        super.writeSpawnData(data);
        // Clients receive only the start flag and ingredient counts; readSpawnData must read them
        // back in this same order.
        data.writeBoolean(ritualStarted);
        data.writeInt(ingUsed);
        data.writeInt(ingReq);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        super.readSpawnData(data);
        ritualStarted = data.readBoolean();
        ingUsed = data.readInt();
        ingReq = data.readInt();
    }

    /**
     * The ritual cannot be collided with or targeted.
     */
    public boolean func_70067_L() {
        return false;
    }

    /**
     * The ritual is never drawn burning.
     */
    public boolean func_90999_ad() {
        return false;
    }


}
