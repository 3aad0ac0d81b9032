// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import java.util.Comparator;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    private final int targetChance;
    protected final Predicate<? super T> field_82643_g;
    protected T field_75309_a;
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) { this(creature, classTarget, checkSight, false); }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
        this(creature, classTarget, 10, checkSight, onlyNearby, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> targetSelector) {
        super(creature, checkSight, onlyNearby);
        this.field_75307_b = classTarget;
        this.targetChance = chance;
        this.field_82643_g = targetSelector;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0) return false;
        double r = func_111175_f();
        // Unlike Minecraft, players share this box search; Minecraft uses a nearest-player lookup
        // that shortens range for sneaking, invisibility and mob heads, and it also skips
        // spectators.
        List<T> list = field_75299_d.field_70170_p.func_175647_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(r, 4.0D, r),
                t -> t != null && (field_82643_g == null || field_82643_g.apply(t)) && func_75296_a(t, false));
        if (list.isEmpty()) return false;
        list.sort(Comparator.comparingDouble(field_75299_d::func_70068_e));
        field_75309_a = list.get(0);
        return true;
    }

    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75309_a);
        super.func_75249_e();
    }
}
