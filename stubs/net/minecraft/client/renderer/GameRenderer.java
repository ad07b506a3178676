// Stand-in for Minecraft 1.19.2: holds the game's shaders.
package net.minecraft.client.renderer;
public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
