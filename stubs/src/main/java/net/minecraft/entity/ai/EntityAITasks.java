// Host stand-in for Minecraft (not the real code): task list run by priority and mutex bits.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
    private final Set<EntityAITasks.EntityAITaskEntry> field_75780_b = new LinkedHashSet<>();
    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

    public void func_85156_a(EntityAIBase task) {
        for (EntityAITaskEntry e : new ArrayList<>(field_75782_a)) {
            if (e.field_75733_a == task) {
                if (e.field_188524_c) {
                    e.field_188524_c = false;
                    task.func_75251_c();
                    field_75780_b.remove(e);
                }
                field_75782_a.remove(e);
            }
        }
    }

    /**
     * Runs the full start/stop scan on every call; Minecraft does this only every third call and
     * otherwise just checks whether running tasks may continue.
     */
    public void func_75774_a() {
        for (EntityAITaskEntry e : new ArrayList<>(field_75782_a)) {
            if (e.field_188524_c) {
                if (!canUse(e) || !e.field_75733_a.func_75253_b()) {
                    e.field_188524_c = false;
                    e.field_75733_a.func_75251_c();
                    field_75780_b.remove(e);
                }
            } else if (canUse(e) && e.field_75733_a.func_75250_a()) {
                e.field_188524_c = true;
                e.field_75733_a.func_75249_e();
                field_75780_b.add(e);
            }
        }
        for (EntityAITaskEntry e : new ArrayList<>(field_75780_b)) if (e.field_188524_c) e.field_75733_a.func_75246_d();
    }

    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : field_75780_b) {
            if (other == entry) continue;
            if (entry.field_75731_b >= other.field_75731_b) {
                if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) return false;
            } else if (!other.field_75733_a.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
