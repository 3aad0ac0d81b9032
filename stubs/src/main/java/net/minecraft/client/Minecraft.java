// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public final GuiIngame field_71456_v = new GuiIngame();
    public ParticleManager field_71452_i = new ParticleManager(null, field_71446_o);
    private final RenderManager renderManager = new RenderManager(field_71446_o);

    public static Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() { return field_71446_o; }

    /** Everything runs on one thread here, so a scheduled task runs at once. */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }

    /** Loads a client world (null unloads): a fresh particle manager and a client player in it. */
    public void func_71403_a(World world) {
        field_71441_e = world;
        field_71452_i = new ParticleManager(world, field_71446_o);
        field_71439_g = world == null ? null : new EntityPlayerSP(this, world);
        if (world != null) world.func_72838_d(field_71439_g);
    }

    /** Host: one client tick of what the client does by itself (particles). */
    public void runTick() {
        field_71452_i.func_78868_a();
    }

    /** Host: draws every entity of the client world seen from the player (RenderPlayerEvent etc.); returns how many were drawn. */
    public int renderEntities(float partialTicks) {
        if (field_71441_e == null || field_71439_g == null) return 0;
        int n = 0;
        for (Entity e : new ArrayList<>(field_71441_e.field_72996_f))
            if (renderManager.func_188391_a(e, e.field_70165_t - field_71439_g.field_70165_t, e.field_70163_u - field_71439_g.field_70163_u,
                    e.field_70161_v - field_71439_g.field_70161_v, e.field_70177_z, partialTicks, false)) n++;
        return n;
    }

    /** Host: draws the in-game overlay once and returns what was drawn (text and bars, in order). */
    public List<String> hudText(float partialTicks) {
        Gui.DRAWN.clear();
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(partialTicks, new ScaledResolution(this));
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, RenderGameOverlayEvent.ElementType.ALL))) {
            for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
                if (type == RenderGameOverlayEvent.ElementType.ALL) continue;
                if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, type)))
                    MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, type));
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.ALL));
        }
        return new ArrayList<>(Gui.DRAWN);
    }

    /** Host: holds the key binding with this description down (false if no such binding). */
    public static boolean pressKey(String description) {
        return KeyBinding.press(description);
    }

    /** Host: lets go of every key (call after the tick that saw the press). */
    public static void releaseKeys() {
        KeyBinding.func_74506_a();
    }
}
