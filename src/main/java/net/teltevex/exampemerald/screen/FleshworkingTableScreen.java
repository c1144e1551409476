/*
 * Draws the fleshworking table's menu. Each frame the background texture is centered in the
 * window, and the standard slots, items and tooltips are drawn around it.
 */
package net.teltevex.exampemerald.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FleshworkingTableScreen extends AbstractContainerScreen<FleshworkingTableMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("exampemerald", "textures/gui/fleshworking_table_gui.png");

    public FleshworkingTableScreen(FleshworkingTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // The given title is ignored, and the screen always shows the fixed label "Fleshworking".
        super(pMenu, pPlayerInventory, Component.m_237113_("Fleshworking"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Centers the texture: a 400-wide window with a 176-wide GUI gives x = (400 - 176) / 2 =
        // 112. y is found the same way from the heights.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // This call runs before super, so it sits beneath the slots and items. The call after
        // super draws over them.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

}
