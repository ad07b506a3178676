// Stand-in for Minecraft 1.19.2: render state, recorded instead of drawn.
package com.mojang.blaze3d.systems;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
public class RenderSystem {
    public static ShaderInstance shader;
    public static float[] shaderColor = {1, 1, 1, 1};
    public static ResourceLocation lastTexture;
    public static void m_157427_(java.util.function.Supplier<ShaderInstance> s) { shader = s.get(); }
    public static void m_157429_(float r, float g, float b, float a) { shaderColor = new float[]{r, g, b, a}; }
    /**
     * The unit is ignored; the game keeps one texture per unit.
     */
    public static void m_157456_(int unit, ResourceLocation texture) { lastTexture = texture; }
}
