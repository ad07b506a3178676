// Stand-in for Minecraft 1.19.2: a GUI screen with a title and a size.
package net.minecraft.client.gui.screens;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
public abstract class Screen extends net.minecraft.client.gui.GuiComponent {
    public int f_96543_, f_96544_, backgrounds;
    /**
     * The title is dropped; the game keeps it on the screen.
     */
    protected Screen(Component title) {}
    public void init(int width, int height) { f_96543_ = width; f_96544_ = height; m_7856_(); }
    protected void m_7856_() {}
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}
    public void m_7333_(PoseStack poseStack) { backgrounds++; }
}
