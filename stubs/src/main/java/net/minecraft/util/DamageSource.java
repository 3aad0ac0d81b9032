// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    /**
     * In Minecraft all seven of these sources also bypass armor; this stub keeps no armor-bypass
     * flag, so only the fire and magic marks carry over.
     */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic").func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither");

    public String field_76373_n;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }

    public DamageSource func_76361_j() { fireDamage = true; return this; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public DamageSource func_82726_p() { magicDamage = true; return this; }
    public DamageSource func_94540_d() { explosion = true; return this; }

    public boolean func_76347_k() { return fireDamage; }
    public boolean func_76352_a() { return projectile; }
    public boolean func_82725_o() { return magicDamage; }
    public boolean func_94541_c() { return explosion; }

    @Nullable public Entity func_76364_f() { return null; }
    @Nullable public Entity func_76346_g() { return null; }

    @Override public String toString() { return "DamageSource[" + field_76373_n + "]"; }
}
