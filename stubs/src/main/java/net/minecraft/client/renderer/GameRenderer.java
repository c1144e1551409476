// Stand-in for Minecraft's GameRenderer (the host is not served here): the shader getters the mod passes to RenderSystem.setShader; no shaders exist.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172808_() {
        return null;
    }

    public static Object m_172817_() {
        return null;
    }
}
