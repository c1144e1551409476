package net.teltevex.exampemerald.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.lwjgl.opengl.GL11;

public class GlideHudOverlay {
    private static final ResourceLocation AVAILABLE_GLIDE = new ResourceLocation("exampemerald", "textures/glide/avilable_glide.png");
    private static final ResourceLocation AVAILABLE_GLIDE_1 = new ResourceLocation("exampemerald", "textures/glide/avilable_glide_1.png");
    private static final ResourceLocation AVAILABLE_GLIDE_2 = new ResourceLocation("exampemerald", "textures/glide/avilable_glide_2.png");
    private static final ResourceLocation AVAILABLE_GLIDE_3 = new ResourceLocation("exampemerald", "textures/glide/avilable_glide_3.png");
    private static final ResourceLocation AVAILABLE_GLIDE_4 = new ResourceLocation("exampemerald", "textures/glide/avilable_glide_4.png");
    private static final ResourceLocation USED_GLIDE = new ResourceLocation("exampemerald", "textures/glide/used_glide.png");
    private static final int ICON_SIZE = 12; // Taille de l'icône
    private static final int MAX_ITEMS_PER_COLUMN = 10; // Limite de nombre d'items par colonne
    private static final int ITEM_SPACING = 1; // Espacement entre les icônes (vertical et horizontal)

    public static final IGuiOverlay HUD_GLIDE = ((gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        // Nothing is drawn while an inventory or pause screen is held in f_91080_. This early
        // return also skips both depthFunc calls, so depth state is left as it was.
        if (gui.getMinecraft().f_91080_ instanceof InventoryScreen || gui.getMinecraft().f_91080_ instanceof PauseScreen) {
            return;
        }
        RenderSystem.depthFunc(GL11.GL_LEQUAL); // Test de profondeur standard pendant le rendu

        // Positionner en bas à gauche
        int startX = 0;  // Bord gauche de l'écran
        // The bottom row sits one pixel above the screen edge. With screenHeight 240, startY is
        // 227, and row 3 is at y = 227 - 3 * 13 = 188.
        int startY = screenHeight - ICON_SIZE - 1;  // Première icône en bas de l'écran

        RenderSystem.setShader(GameRenderer::m_172808_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Used icons are drawn first for every slot up to the maximum, so the available icons
        // drawn afterwards cover those at the same position. Swapping the two loops would hide the
        // available ones.
        RenderSystem.setShaderTexture(1, USED_GLIDE);

        // Affichage des glide utilisés basés sur la quantité maximale de glide
        for (int i = 0; i < ClientGlideData.getPlayerMaxGlide(); i++) {
            int col = i / 50;  // Une colonne par tranche de 50, comme les glide disponibles
            int row = i % MAX_ITEMS_PER_COLUMN;
            int x = startX + col * (ICON_SIZE + ITEM_SPACING);  // Déplacement horizontal des colonnes
            int y = startY - row * (ICON_SIZE + ITEM_SPACING);  // Espacement vertical entre les icônes
            guiGraphics.m_280163_(USED_GLIDE, x, y, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);  // Taille de l'icône de 12x12
        }

        // Définir les textures en fonction des tranches de 10 pour les glide disponibles
        RenderSystem.setShaderTexture(1, AVAILABLE_GLIDE);

        // Affichage des glide en fonction de ce qui est disponible pour le joueur
        for (int i = 0; i < ClientGlideData.getPlayerMaxGlide() && ClientGlideData.getPlayerGlide() > i; i++) {
            // Draws min(max glide, current glide) icons, and none when either is 0 or less.
            // Columns advance every 50 icons but rows wrap every 10, so i=57 gives col 1, row 7
            // and x = 13.
            int col = i / 50;  // Une colonne par tranche de 50
            int row = i % MAX_ITEMS_PER_COLUMN;

            int x = startX + col * (ICON_SIZE + ITEM_SPACING);  // Déplacement horizontal des colonnes
            int y = startY - row * (ICON_SIZE + ITEM_SPACING);  // Espacement vertical entre les icônes

            // Choisir la texture basée sur l'index (0-9, 10-19, etc.)
            ResourceLocation textureToUse;
            if (i < 10) {
                textureToUse = AVAILABLE_GLIDE;      // Texture pour 0-9
            } else if (i < 20) {
                textureToUse = AVAILABLE_GLIDE_1;    // Texture pour 10-19
            } else if (i < 30) {
                textureToUse = AVAILABLE_GLIDE_2;    // Texture pour 20-29
            } else if (i < 40) {
                textureToUse = AVAILABLE_GLIDE_3;    // Texture pour 30-39
            } else if (i < 50) {
                textureToUse = AVAILABLE_GLIDE_4;    // Texture pour 40-49
            } else {
                // Au-delà de 50, recommencer le cycle de textures (50-59, 60-69, etc.)
                int adjustedIndex = i % 50;
                if (adjustedIndex < 10) {
                    textureToUse = AVAILABLE_GLIDE;      // Texture pour 0-9
                } else if (adjustedIndex < 20) {
                    textureToUse = AVAILABLE_GLIDE_1;    // Texture pour 10-19
                } else if (adjustedIndex < 30) {
                    textureToUse = AVAILABLE_GLIDE_2;    // Texture pour 20-29
                } else if (adjustedIndex < 40) {
                    textureToUse = AVAILABLE_GLIDE_3;    // Texture pour 30-39
                } else {
                    textureToUse = AVAILABLE_GLIDE_4;    // Texture pour 40-49
                }
            }

            // Appliquer la texture au rendu
            guiGraphics.m_280163_(textureToUse, x, y, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);  // Taille de l'icône de 12x12
        }

        // This puts depth testing back on the standard GL_LEQUAL after drawing.
        RenderSystem.depthFunc(GL11.GL_LEQUAL);  // Remet le test de profondeur standard
    });
}
