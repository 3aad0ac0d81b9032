// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    double func_111125_b();
    void func_111128_a(double baseValue);
    double func_111126_e();
}
