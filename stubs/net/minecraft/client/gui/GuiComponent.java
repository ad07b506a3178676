// Stand-in for Minecraft 1.19.2: GUI drawing, recorded as blits {x, y, u, v, width, height}.
package net.minecraft.client.gui;
public abstract class GuiComponent {
    public final java.util.List<int[]> blits = new java.util.ArrayList<>();
    public void m_93228_(com.mojang.blaze3d.vertex.PoseStack poseStack, int x, int y, int u, int v, int width, int height) { blits.add(new int[]{x, y, u, v, width, height}); }
}
