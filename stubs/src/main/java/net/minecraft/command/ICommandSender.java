// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    default void func_145747_a(ITextComponent component) {
    }

    World func_130014_f_();
    default BlockPos func_180425_c() { return new BlockPos(0, 0, 0); }
    default Vec3d func_174791_d() { return new Vec3d(0, 0, 0); }
}
