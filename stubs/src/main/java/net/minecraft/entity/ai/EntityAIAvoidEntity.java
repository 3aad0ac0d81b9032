// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    protected EntityCreature field_75380_a;
    private final double farSpeed, nearSpeed;
    protected T field_75376_d;
    private final float avoidDistance;
    private final Class<T> classToAvoid;
    private final Predicate<? super T> avoidTargetSelector;

    public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this(creature, classToAvoid, Predicates.alwaysTrue(), avoidDistance, farSpeed, nearSpeed);
    }

    public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, Predicate<? super T> selector, float avoidDistance, double farSpeed, double nearSpeed) {
        this.field_75380_a = creature;
        this.classToAvoid = classToAvoid;
        this.avoidTargetSelector = selector;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        // Unlike Minecraft's filter, creative and spectator players are not skipped.
        List<T> list = field_75380_a.field_70170_p.func_175647_a(classToAvoid, field_75380_a.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance),
                e -> e != null && e != field_75380_a && e.func_70089_S() && field_75380_a.func_70635_at().func_75522_a(e) && avoidTargetSelector.apply(e));
        if (list.isEmpty()) return false;
        field_75376_d = list.get(0);
        Vec3d v = RandomPositionGenerator.func_75461_b(field_75380_a, 16, 7, field_75376_d.func_174791_d());
        if (v == null || field_75376_d.func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c) < field_75376_d.func_70068_e(field_75380_a)) return false;
        // Starts moving already here; Minecraft only builds the path here and sets it in
        // func_75249_e, which this stub leaves empty.
        return field_75380_a.func_70661_as().func_75492_a(v.field_72450_a, v.field_72448_b, v.field_72449_c, farSpeed);
    }

    public boolean func_75253_b() { return !field_75380_a.func_70661_as().func_75500_f(); }
    public void func_75251_c() { field_75376_d = null; }
    public void func_75246_d() { field_75380_a.func_70661_as().func_75489_a(field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed); }
}
