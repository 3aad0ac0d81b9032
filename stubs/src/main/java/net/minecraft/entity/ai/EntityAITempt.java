// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import java.util.Collections;
import java.util.Set;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EntityAITempt extends EntityAIBase {
    private final EntityCreature temptedEntity;
    private final double speed;
    private EntityPlayer temptingPlayer;
    private int delayTemptCounter;
    private boolean isRunning;
    private final Set<Item> temptItem;
    /**
     * Stored but never read: Minecraft ends the task when a player within six blocks moves or
     * turns; here nothing does.
     */
    private final boolean scaredByPlayerMovement;

    public EntityAITempt(EntityCreature creature, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        this(creature, speed, scaredByPlayerMovement, Collections.singleton(temptItem));
    }

    public EntityAITempt(EntityCreature creature, double speed, boolean scaredByPlayerMovement, Set<Item> temptItem) {
        this.temptedEntity = creature;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        if (delayTemptCounter > 0) {
            --delayTemptCounter;
            return false;
        }
        temptingPlayer = temptedEntity.field_70170_p.func_72890_a(temptedEntity, 10.0D);
        return temptingPlayer != null && (func_188508_a(temptingPlayer.func_184614_ca()) || func_188508_a(temptingPlayer.func_184592_cb()));
    }

    protected boolean func_188508_a(ItemStack stack) { return temptItem.contains(stack.func_77973_b()); }
    public void func_75249_e() { isRunning = true; }

    public void func_75251_c() {
        temptingPlayer = null;
        temptedEntity.func_70661_as().func_75499_g();
        delayTemptCounter = 100;
        isRunning = false;
    }

    public void func_75246_d() {
        temptedEntity.func_70671_ap().func_75651_a(temptingPlayer, temptedEntity.func_184649_cE() + 20, temptedEntity.func_70646_bf());
        if (temptedEntity.func_70068_e(temptingPlayer) < 6.25D) temptedEntity.func_70661_as().func_75499_g();
        else temptedEntity.func_70661_as().func_75497_a(temptingPlayer, speed);
    }

    public boolean func_75277_f() { return isRunning; }
}
