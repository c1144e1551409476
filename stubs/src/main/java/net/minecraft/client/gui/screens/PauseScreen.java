// Stand-in for Minecraft's PauseScreen (the host is not served here): the game menu, only checked for by type.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen(boolean showPauseMenu) {
        super(Component.m_237113_("Game Menu"));
    }
}
