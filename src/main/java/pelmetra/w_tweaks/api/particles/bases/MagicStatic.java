/*
 * Defines a client-side particle that draws a textured flat square lying just above its position,
 * moves under gravity and per-tick decay, and blends alpha, tint and scale from initial to final
 * values over its lifespan. Each tick runs updateTick first, because it advances the age, the
 * 0-to-1 progress and the animation frame that the later physics and tween steps read. The render
 * method then draws one quad from the current frame, tint, alpha and scale. Chained setters that
 * return this configure the particle, and the nested TextureDefinition builds the texture location
 * from a static modid that each constructor writes before creating it.
 */
package pelmetra.w_tweaks.api.particles.bases;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Setters that set a single value (setScale, setAlpha, setTintColor) write both ends of that
 * tween, so the matching initial or final setter must be called after them to get a change over
 * time.
 */
public class MagicStatic extends TalesParticle
{
    /**
     * Subtracted from vertical motion each tick after scaling by field_70545_g, so a factor of 1
     * removes 0.04 per tick before decay is applied.
     */
    private static final double GRAVITY = 0.04;
    /**
     * Extra horizontal factor used only when the ground check in processGravityAndDeccel passes;
     * it multiplies with deccel on top of the normal decay.
     */
    private static final double GROUND_DECCEL = 0.7;
    /**
     * The six elements are appended in a fixed order, and the vertex calls in the render method
     * are chained to match it; changing one order without the other misaligns every vertex.
     */
    private static final VertexFormat VERTEX_FORMAT = (
            new VertexFormat()).func_181721_a(DefaultVertexFormats.field_181713_m)
            .func_181721_a(DefaultVertexFormats.field_181715_o).func_181721_a(DefaultVertexFormats.field_181714_n)
            .func_181721_a(DefaultVertexFormats.field_181716_p).func_181721_a(DefaultVertexFormats.field_181717_q)
            .func_181721_a(DefaultVertexFormats.field_181718_r
            );

    private final TextureDefinition TEXTURE_DEF;
    /**
     * Index of the vertical strip of the texture to draw; the render method multiplies it by the
     * strip height.
     */
    private int currentAnimationFrame = 0;
    /**
     * Age divided by lifespan, set in updateTick and used by every tween step as its blend weight.
     */
    private float progress = 0.0F;
    /**
     * Multiplied by deccel every tick, and also read once on the first tick to set the rotation
     * angle.
     */
    private float rotSpeed = 0.0F;
    /**
     * Per-tick multiplier for all three motion components and rotSpeed; 0.98 leaves about 0.98^20
     * ≈ 0.67 of a speed after 20 ticks.
     */
    private double deccel = 0.98;
    private float initialAlpha = 1.0F;
    private float finalAlpha = 1.0F;
    private Color initialTint = Color.WHITE;
    private Color finalTint = Color.WHITE;
    private float initialScale = 1.0F;
    private float finalScale = 1.0F;
    /**
     * Makes the angle copy in updateTick happen on the first tick only.
     */
    private boolean rotated = false;
    /**
     * Read only by func_187111_c, which reports its inverse.
     */
    private boolean enableDepth = true;
    protected boolean shaded = false;


    /**
     * Static, so every constructor call overwrites the value for all instances, and
     * TextureDefinition may also replace it.
     */
    private static String modid;

    /**
     * Read by func_189214_a to choose between the inherited light value and full brightness.
     */
    public void setShaded(boolean shaded) { this.shaded = shaded; }

    // Unshaded particles render at full brightness
    @Override
    public int func_189214_a(float partialTick) {
        // 240 | 240 << 16 packs the same value into both halves; the render method splits it back
        // into lightU = 240 and lightV = 240.
        return shaded ? super.func_189214_a(partialTick) : 240 | 240 << 16;
    }

    /**
     * The texture name is resolved under yourmodid, so the modid must be assigned before the
     * TextureDefinition is built.
     */
    public MagicStatic(String yourmodid, String name, World parWorld, double parX, double parY, double parZ)
    {
        super(parWorld, parX, parY, parZ);
        this.modid = yourmodid;
        // Uses the one-argument TextureDefinition constructor, which gives the full 0..1 texture
        // area and a single animation frame.
        this.TEXTURE_DEF = new TextureDefinition(name);
        this.setShaded(false);
    }

    /**
     * Same as the short constructor but also sets the starting motion; it leaves shaded at its
     * false default.
     */
    public MagicStatic(String yourmodid, String name, World parWorld, double parX, double parY, double parZ, double parMotionX, double parMotionY, double parMotionZ)
    {
        super(parWorld, parX, parY, parZ);
        this.modid = yourmodid;
        this.TEXTURE_DEF = new TextureDefinition(name);
        this.field_187129_i = parMotionX;
        this.field_187130_j = parMotionY;
        this.field_187131_k = parMotionZ;
    }

    /**
     * The order matters: updateTick computes progress before the tweens run, and the motion is
     * changed by gravity and decay before the move call applies it.
     */
    @Override
    public void func_189213_a()
    {
        this.updateTick();
        this.processGravityAndDeccel();
        // Moves the particle by the motion vector just decayed in processGravityAndDeccel.
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.processAlphaTween();
        this.processTintTween();
        this.processScaleTween();
    }

    private void updateTick()
    {
        // The counter is compared before it is incremented. With lifespan 20, the tick that reads
        // 20 ends the particle and leaves the counter at 21, so progress becomes 1.05 and that
        // tick's tweens go 5% past their final values. A lifespan of 0 ends it on the first tick
        // and makes progress infinite.
        if(field_70546_d++ >= field_70547_e) this.func_187112_i(); // Check for death

        // Now update animations
        this.progress = (float)field_70546_d / (float) field_70547_e;
        // With 4 frames and progress 0.5 this gives frame (int)(0.5 * 4) = 2, and the last frame 3
        // at the end. Loop mode instead steps one frame per tick and wraps to 0 once the counter
        // reaches the frame count.
        if(TEXTURE_DEF.isTweenAnimationMode()) currentAnimationFrame = Math.min((int) (progress * TEXTURE_DEF.getAnimationFrameCount()), TEXTURE_DEF.getAnimationFrameCount() - 1);
        else if(++currentAnimationFrame >= TEXTURE_DEF.getAnimationFrameCount()) currentAnimationFrame = 0;

        // Update last knowns
        this.field_187123_c = field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // Runs once. It moves the starting angle into field_190015_G and sets field_190014_F to
        // the still undecayed rotSpeed, which the decay in processGravityAndDeccel does not change
        // later.
        if(!rotated)
        {
            this.field_190015_G = this.field_190014_F;
            this.field_190014_F = this.rotSpeed;
            this.rotated = true;
        }
    }

    /**
     * Gravity comes before decay, so with zero vertical motion and a factor of 1 one tick gives
     * -0.04 * 0.98 = -0.0392.
     */
    private void processGravityAndDeccel()
    {
        // gravity
        this.field_187130_j -= GRAVITY * this.field_70545_g;
        // deccel
        this.field_187129_i *= this.deccel;
        this.field_187130_j *= this.deccel;
        this.field_187131_k *= this.deccel;
        this.rotSpeed *= this.deccel;

        // Applies only when field_187132_l is set and collision was left enabled through
        // setCanCollide. Horizontal speed then falls by 0.98 * 0.7 * 0.98 ≈ 0.67 per tick at the
        // default deccel.
        if(this.field_187132_l && this.field_190017_n)
        {
            this.field_187129_i *= (GROUND_DECCEL * deccel);
            this.field_187131_k *= (GROUND_DECCEL * deccel);
        }
    }

    /**
     * A linear blend from initial to final alpha, using progress as the weight.
     */
    protected void processAlphaTween() {
        // interpolate alpha
        this.field_82339_as = this.initialAlpha + this.progress * (this.finalAlpha - this.initialAlpha);
    }
    /**
     * Overwrites the color fields every tick, so raw values written by setTintColor(float, float,
     * float) last only until the first tick.
     */
    protected void processTintTween() {
        // Each channel is blended in 0..255 and then divided by 256. White to black at progress
        // 0.5 gives (255 + 0.5 * -255) / 256 ≈ 0.498.
        this.field_70552_h = (this.initialTint.getRed() + this.progress * (this.finalTint.getRed() - this.initialTint.getRed())) / 256.0F;
        this.field_70551_j = (this.initialTint.getBlue() + this.progress * (this.finalTint.getBlue() - this.initialTint.getBlue())) / 256.0F;
        this.field_70553_i = (this.initialTint.getGreen() + this.progress * (this.finalTint.getGreen() - this.initialTint.getGreen())) / 256.0F;
    }
    /**
     * Blends the value that the render method uses as the quad's side length.
     */
    protected void processScaleTween()
    {
        this.field_70544_f = this.initialScale + this.progress * (this.finalScale - this.initialScale);
    }

    /**
     * Returns render layer 3.
     */
    @Override
    public int func_70537_b()
    {
        return 3;
    }

    /**
     * True exactly when depth was turned off with setEnableDepth(false).
     */
    @Override
    public boolean func_187111_c()
    {
        return !enableDepth;
    }
    /**
     * Draws its own quad and flushes the shared Tessellator inside a pushed matrix, so all GL
     * state changes here are undone by the pop at the end.
     */
    public void func_180434_a(BufferBuilder bufferIn, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l(); // Enable blending
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA); // Blend function
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The two translations take away the interpolated camera offset and add the particle
        // position, so the vertices below are given relative to the particle.
        GL11.glTranslated(-Particle.field_70556_an, -Particle.field_70554_ao, -Particle.field_70555_ap);
        GL11.glTranslatef((float) field_187126_f, (float) field_187127_g, (float) field_187128_h);
        // Fragments with alpha at or below 0.12 are discarded.
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.12F);
        // The global color carries only alpha; the per-vertex color supplies the tint.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, field_82339_as);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_DEF.getResourceLocation());

        float u1 = TEXTURE_DEF.getUMin();
        float u2 = TEXTURE_DEF.getUMax();
        // Shifts the window down by whole frames. With four frames (vMin 0, vMax 0.25), frame 2
        // gives v1 = 0.5 and v2 = 0.75.
        float frameV = currentAnimationFrame * (TEXTURE_DEF.getVMax() - TEXTURE_DEF.getVmin());
        float v1 = TEXTURE_DEF.getVmin() + frameV;
        float v2 = TEXTURE_DEF.getVMax() + frameV;

        float scale = 0.1F * this.field_70544_f;
        float xInterp = (float)(field_187123_c + (field_187126_f - field_187123_c) * partialTicks - field_70556_an);
        float yInterp = (float)(field_187124_d + (field_187127_g - field_187124_d) * partialTicks - field_70554_ao);
        float zInterp = (float)(field_187125_e + (field_187128_h - field_187125_e) * partialTicks - field_70555_ap);

        Vec3d[] avec3d = new Vec3d[] {
                new Vec3d(-rotationX * scale - rotationXY * scale, -rotationZ * scale, -rotationYZ * scale - rotationXZ * scale),
                new Vec3d(-rotationX * scale + rotationXY * scale, rotationZ * scale, -rotationYZ * scale + rotationXZ * scale),
                new Vec3d(rotationX * scale + rotationXY * scale, rotationZ * scale, rotationYZ * scale + rotationXZ * scale),
                new Vec3d(rotationX * scale - rotationXY * scale, -rotationZ * scale, rotationYZ * scale - rotationXZ * scale)
        };


        if (this.field_190014_F != 0.0F)
        {
            float angle = this.field_190014_F + (this.field_190014_F - this.field_190015_G) * partialTicks;
            float cosHalfAngle = MathHelper.func_76134_b(angle * 0.5F);
            float xComponent = MathHelper.func_76126_a(angle * 0.5F) * (float)this.field_190016_K.field_72450_a;
            float yComponent = MathHelper.func_76126_a(angle * 0.5F) * (float)this.field_190016_K.field_72448_b;
            float zComponent = MathHelper.func_76126_a(angle * 0.5F) * (float)this.field_190016_K.field_72449_c;
            Vec3d vec3d = new Vec3d(xComponent, yComponent, zComponent);

            for (int l = 0; l < 4; ++l)
            {
                avec3d[l] = vec3d.func_186678_a(2.0D * avec3d[l].func_72430_b(vec3d)).func_178787_e(avec3d[l].func_186678_a(cosHalfAngle * cosHalfAngle - vec3d.func_72430_b(vec3d))).func_178787_e(vec3d.func_72431_c(avec3d[l]).func_186678_a(2.0F * cosHalfAngle));
            }
        }

        float angleInterp = this.field_190014_F + (this.field_190014_F - this.field_190015_G) * partialTicks;
        float cosHalf = MathHelper.func_76134_b(angleInterp * 0.5F);

        if (this.rotSpeed != 0.0F) {
            // The angle is the viewing entity's field_70173_aa times rotSpeed, in degrees about
            // the vertical axis, applied to the quad's model matrix.
            GlStateManager.func_179114_b(entity.field_70173_aa * this.rotSpeed, 0.0F, 1.0F, 0.0F);
        }

        // Splits the packed light value into its high and low 16-bit halves for the per-vertex
        // light element.
        int brightness = func_189214_a(partialTicks);
        int lightU = brightness >> 16 & 65535;
        int lightV = brightness & 65535;

        bufferIn.func_181668_a(GL11.GL_QUADS, VERTEX_FORMAT);
        // Four corners of a horizontal square, 0.01 above the particle position, with side length
        // field_70544_f and an upward normal. A scale of 2 puts the corners at ±1 on x and z.
        bufferIn.func_181662_b(-0.5f * field_70544_f, 0.01D, -0.5f * field_70544_f).func_187315_a(u2, v2).func_181666_a(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_187314_a(lightU, lightV).func_181663_c(0.0f, 1.0f, 0.0f).func_181675_d();
        bufferIn.func_181662_b(-0.5f * field_70544_f, 0.01D, 0.5f * field_70544_f).func_187315_a(u2, v1).func_181666_a(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_187314_a(lightU, lightV).func_181663_c(0.0f, 1.0f, 0.0f).func_181675_d();
        bufferIn.func_181662_b(0.5f * field_70544_f, 0.01D, 0.5f * field_70544_f).func_187315_a(u1, v1).func_181666_a(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_187314_a(lightU, lightV).func_181663_c(0.0f, 1.0f, 0.0f).func_181675_d();
        bufferIn.func_181662_b(0.5f * field_70544_f, 0.01D, -0.5f * field_70544_f).func_187315_a(u1, v2).func_181666_a(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_187314_a(lightU, lightV).func_181663_c(0.0f, 1.0f, 0.0f).func_181675_d();

        // Draws the buffer right away, while the translations and rotation of this method are
        // still on the matrix stack.
        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179121_F();
    }

    /**
     * Sets the lifespan that updateTick compares the age against and divides it by.
     */
    public MagicStatic setLifeSpan(int lifeIn)
    {
        this.field_70547_e = lifeIn;
        return this;
    }
    public MagicStatic setCanCollide(boolean canCollideIn)
    {
        this.field_190017_n = canCollideIn;
        return this;
    }
    public MagicStatic setAABB(AxisAlignedBB boundingBoxIn )
    {
        this.func_187108_a(boundingBoxIn);
        return this;
    }
    /**
     * Values below 1 slow motion and spin each tick, 1 keeps them, and values above 1 speed them
     * up.
     */
    public MagicStatic setDeccel(double deccelIn)
    {
        this.deccel = deccelIn;
        return this;
    }
    /**
     * Sets the current, initial and final scale together, which cancels any earlier setFinalScale.
     */
    public MagicStatic setScale(float scaleIn)
    {
        this.field_70544_f = scaleIn;
        this.initialScale = scaleIn;
        this.finalScale = scaleIn;
        return this;
    }
    /**
     * Color's float constructor requires each quotient to be in 0..1, so each input must lie in
     * 0..256 or it throws IllegalArgumentException. The raw inputs go straight into the color
     * fields until the first tick replaces them.
     */
    public MagicStatic setTintColor(float redIn, float greenIn, float blueIn)
    {
        this.field_70552_h = redIn;
        this.field_70553_i = greenIn;
        this.field_70551_j = blueIn;
        this.initialTint = new Color(redIn / 256.0F, greenIn / 256.0F, blueIn / 256.0F);
        this.finalTint = this.initialTint;
        return  this;
    }
    /**
     * Converts each 0..255 channel by dividing by 256, so 255 becomes about 0.996, and fixes both
     * tween ends to this color.
     */
    public MagicStatic setTintColor(Color colorIn)
    {
        this.field_70553_i = colorIn.getGreen() / 256.0F;
        this.field_70551_j = colorIn.getBlue() / 256.0F;
        this.field_70552_h = colorIn.getRed() / 256.0F;
        this.initialTint = colorIn;
        this.finalTint = this.initialTint;
        return this;
    }
    /**
     * Calls setTintColor and then setAlpha, so both tint ends and both alpha ends become fixed.
     */
    public MagicStatic setTintColorAndAlpha(float redIn, float greenIn, float blueIn, float alphaIn)
    {
        this.setTintColor(redIn, greenIn, blueIn);
        this.setAlpha(alphaIn);
        return this;
    }
    /**
     * Takes the alpha from the Color's own alpha channel as well.
     */
    public MagicStatic setTintColorAndAlpha(Color colorIn)
    {
        this.setTintColor(colorIn);
        this.setAlpha(colorIn);
        return this;
    }
    /**
     * Sets the current, initial and final alpha together, removing any fade set earlier.
     */
    public MagicStatic setAlpha(float alphaIn)
    {
        this.field_82339_as = alphaIn;
        this.initialAlpha = alphaIn;
        this.finalAlpha = this.initialAlpha;
        return this;
    }
    /**
     * Divides by 256, so an opaque Color gives about 0.996 rather than 1.
     */
    public MagicStatic setAlpha(Color colorIn)
    {
        this.field_82339_as = colorIn.getAlpha() / 256.0F;
        this.initialAlpha = this.field_82339_as;
        this.finalAlpha = this.initialAlpha;
        return this;
    }

    /**
     * Changes only the starting tint and the current color fields; the final tint is kept.
     */
    public MagicStatic setInitalTint(Color colorIn)
    {
        this.initialTint = colorIn;
        this.field_70553_i = colorIn.getGreen()/ 256.0F;
        this.field_70551_j = colorIn.getBlue() / 256.0F;
        this.field_70552_h = colorIn.getRed() / 256.0F;
        return this;
    }

    /**
     * Only the end value changes; the current color moves toward it on later ticks.
     */
    public MagicStatic setFinalTint(Color colorIn)
    {
        this.finalTint = colorIn;
        return this;
    }
    /**
     * Changes the starting alpha and the current alpha; the final alpha is kept.
     */
    public MagicStatic setInitialAlpha(float alphaIn)
    {
        this.initialAlpha = alphaIn;
        this.field_82339_as = alphaIn;
        return this;
    }
    public MagicStatic setInitialAlpha(Color colorIn)
    {
        this.initialAlpha = colorIn.getAlpha() / 256.0F;
        this.field_82339_as = colorIn.getAlpha() / 256.0F;
        return this;
    }
    /**
     * Read by processAlphaTween from the next tick on.
     */
    public MagicStatic setFinalAlpha(float alphaIn)
    {
        this.finalAlpha = alphaIn;
        return this;
    }
    public MagicStatic setFinalAlpha(Color colorIn)
    {
        this.finalAlpha = colorIn.getAlpha() / 256.0F;
        return this;
    }
    /**
     * Changes the starting scale and the drawn scale; the final scale is kept.
     */
    public MagicStatic setInitialScale(float scaleIn)
    {
        this.field_70544_f = scaleIn;
        this.initialScale = scaleIn;
        return this;
    }
    public MagicStatic setFinalScale(float scaleIn)
    {
        this.finalScale = scaleIn;
        return this;
    }
    /**
     * Factor applied to GRAVITY each tick; negative values make the particle rise.
     */
    public MagicStatic setGravity(float gravityIn)
    {
        this.field_70545_g = gravityIn;
        return this;
    }
    /**
     * Used for the first-tick angle in updateTick and for the spin in the render method, and
     * decays by deccel each tick.
     */
    public MagicStatic setRotSpeed(float rotIn)
    {
        this.rotSpeed = rotIn;
        return this;
    }
    public MagicStatic setEnableDepth(boolean enableDepthIn)
    {
        this.enableDepth = enableDepthIn;
        return this;
    }

    /**
     * Describes which texture file a particle uses, which part of it to sample, and how the
     * animation frames are laid out as equal vertical strips.
     */
    public static class TextureDefinition {

        private String name;
        /**
         * Every constructor chains to the seven-argument one, which replaces this default.
         */
        private ResourceLocation resourceLocation = new ResourceLocation("w_tweaks", "textures/particles/a_magic.png");
        private float uMin;
        private float vMin;
        private float uMax;
        private float vMax;
        private boolean tweenAnimationMode;
        private int animationFrameCount;

        public TextureDefinition(String parName)
        {
            this(parName, 0.0F, 0.0F, 1.0F, 1.0F);
        }

        private TextureDefinition(String parName, float parUMin, float parVMin, float parUMax, float parVMax)
        {
            this(parName, parUMin,parVMin, parUMax, parVMax, false, 1);
        }

        /**
         * Splits the texture into parAnimFrames equal strips: four frames give vMax = 0.25. The
         * frame count must be positive for the strip height and the frame wrap in updateTick to
         * work.
         */
        public TextureDefinition(String parName, boolean parAnimMode, int parAnimFrames)
        {
            this(parName, 0.0F, 0.0F, 1.0F, 1.0F / parAnimFrames, parAnimMode, parAnimFrames);
        }

        private TextureDefinition(String parName, float parUMin, float parVMin, float parUMax, float parVMax, boolean parAnimMode, int parAnimFrames)
        {
            // A null modid or one equal to "minecraft" is replaced by "w_tweaks" in the shared
            // static field, which also affects particles created later.
            if (modid == null || modid.equals("minecraft")) {
                modid = "w_tweaks";
            }
            this.name = parName;
            // Texture paths take the form textures/particles/<name>.png under the resolved modid.
            this.resourceLocation = new ResourceLocation(modid, "textures/particles/" + this.name + ".png");
            this.uMin = parUMin;
            this.vMin = parVMin;
            this.uMax = parUMax;
            this.vMax = parVMax;
            this.tweenAnimationMode = parAnimMode;
            this.animationFrameCount = parAnimFrames;
        }

        public String getName()
        {return this.name;}
        public ResourceLocation getResourceLocation()
        {return this.resourceLocation;}
        public float getUMin()
        {return this.uMin;}
        public float getVmin()
        {return this.vMin;}
        public float getUMax()
        {return this.uMax;}
        public float getVMax()
        {return this.vMax;}
        public boolean isTweenAnimationMode()
        {return this.tweenAnimationMode;}
        public int getAnimationFrameCount()
        {return this.animationFrameCount;}
    }
}
