/*
 * Draws the tiering table's menu and gives menu slots 36 and 38 placeholder icons and hover hints
 * while they are empty. Each tick the two cycling backgrounds get their icon lists, and each
 * background pass draws them after the centered texture so they sit on top. The full render pass
 * adds the hint tooltip after the standard one.
 */
package net.teltevex.exampemerald.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CyclingSlotBackground;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class TieringTableScreen extends AbstractContainerScreen<TieringTableMenu> {
    private static final ResourceLocation EMPTY_SLOT_TIERING_TEMPLATE_TIERING = new ResourceLocation("exampemerald", "item/empty_slot_tiering_template_tiering");
    private static final ResourceLocation EMPTY_SLOT_TIERING_TEMPLATE_IMBUNING = new ResourceLocation("exampemerald", "item/empty_slot_tiering_template_imbuning");
    private static final ResourceLocation EMPTY_SLOT_TIERING_UPGRADE_UPGRADE = new ResourceLocation("exampemerald", "item/empty_slot_tiering_upgrade_upgrade");
    /**
     * The template list has two entries, so the template slot's placeholder alternates between
     * them. The upgrade list has one, so its icon stays fixed.
     */
    private static final List<ResourceLocation> EMPTY_SLOT_TIERING_TEMPLATE = List.of(EMPTY_SLOT_TIERING_TEMPLATE_TIERING, EMPTY_SLOT_TIERING_TEMPLATE_IMBUNING);
    private static final List<ResourceLocation> EMPTY_SLOT_TIERING_UPGRADE = List.of(EMPTY_SLOT_TIERING_UPGRADE_UPGRADE);
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("exampemerald", "textures/gui/tiering_table_gui.png");
    /**
     * The constructor argument is the menu slot index the background is drawn in: 36 for the
     * template and 38 for the upgrade. Slot 37 gets no icon.
     */
    private final CyclingSlotBackground templateIcon = new CyclingSlotBackground(36);
    private final CyclingSlotBackground upgradeIcon = new CyclingSlotBackground(38);

    public TieringTableScreen(TieringTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // The given title is ignored, and the screen always shows the fixed label "Tiering".
        super(pMenu, pPlayerInventory, Component.m_237113_("Tiering"));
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

        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
        // The icons take the screen's left and top offsets so they line up with their slots inside
        // the centered texture.
        templateIcon.m_266270_(this.f_97732_, pGuiGraphics, pPartialTick, this.f_97735_, this.f_97736_);
        upgradeIcon.m_266270_(this.f_97732_, pGuiGraphics, pPartialTick, this.f_97735_, this.f_97736_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
        this.renderOnboardingTooltips(guiGraphics, mouseX, mouseY);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // The icon lists are passed again on every tick, and the cycling backgrounds pick the icon
        // to show from them.
        this.templateIcon.m_266287_(EMPTY_SLOT_TIERING_TEMPLATE);
        this.upgradeIcon.m_266287_(EMPTY_SLOT_TIERING_UPGRADE);
    }

    private void renderOnboardingTooltips(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        Optional<Component> optional = Optional.empty();
        // No hint is built when no slot is under the mouse.
        if (this.f_97734_ != null) {
            // Reads slots 36 and 38 by index, so the menu needs at least 39 slots.
            ItemStack templateStack = this.f_97732_.m_38853_(36).m_7993_();
            ItemStack upgradeStack = this.f_97732_.m_38853_(38).m_7993_();
            // The hovered slot has a single index, so at most one of these two hints can be
            // chosen, and only while that slot is empty.
            if (templateStack.m_41619_() && this.f_97734_.f_40219_ == 36) {
                optional = Optional.of(Component.m_237113_("Insert Tiering Template"));
            }
            if (upgradeStack.m_41619_() && this.f_97734_.f_40219_ == 38) {
                optional = Optional.of(Component.m_237113_("Insert Tiering Upgrade"));
            }
        }
        // Wraps the hint to 115 pixels wide and draws it at the mouse position. With no hint,
        // nothing is drawn.
        optional.ifPresent(tooltip -> pGuiGraphics.m_280245_(this.f_96547_, this.f_96547_.m_92923_(tooltip, 115), pMouseX, pMouseY));
    }
}
