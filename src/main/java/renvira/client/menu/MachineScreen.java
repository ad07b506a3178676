/*
 * Draws a machine menu's screen from one texture per machine, found by the name a subclass passes
 * in. Each frame the background comes first, then a progress strip whose width the menu works out
 * from its synced data, so the screen holds no progress state of its own.
 */
package renvira.client.menu;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import renvira.PelagicPrehistory;
import renvira.menu.MachineMenu;

/** Draws a machine's background texture and, from its (176, 14) corner, the progress arrow. */
public abstract class MachineScreen<T extends MachineMenu> extends AbstractContainerScreen<T> {
    private final ResourceLocation texture;

    protected MachineScreen(T menu, Inventory inventory, Component title, String name) {
        super(menu, inventory, title);
        this.texture = new ResourceLocation(PelagicPrehistory.MODID, "textures/gui/" + name + ".png");
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, this.texture);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        // The strip is 16 pixels high and 0 to MachineMenu.ARROW_WIDTH (24) wide, so a scaled
        // progress of 12 shows the left half of the arrow, 79 right and 34 down from the
        // background's corner.
        this.m_93228_(poseStack, this.f_97735_ + 79, this.f_97736_ + 34, 176, 14, this.f_97732_.getScaledProgress(), 16);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // m_7333_ runs before the superclass draws and m_7025_ after it, so whatever m_7025_ draws
        // lies on top of the slots.
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
