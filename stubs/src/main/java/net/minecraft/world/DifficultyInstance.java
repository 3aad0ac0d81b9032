// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty difficulty;
    public DifficultyInstance(EnumDifficulty difficulty) { this.difficulty = difficulty; }
    public EnumDifficulty func_176341_a() { return difficulty; }
}
