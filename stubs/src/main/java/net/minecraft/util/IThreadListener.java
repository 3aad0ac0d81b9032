// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    ListenableFuture<Object> func_152344_a(Runnable task);
}
