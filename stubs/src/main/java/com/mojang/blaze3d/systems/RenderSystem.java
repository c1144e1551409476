// Stand-in for Blaze3D's RenderSystem (the host is not served here): keeps the state last set; nothing is drawn.
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** Host part: the last values set. */
    public static int depthFunc;
    public static float[] shaderColor = {1f, 1f, 1f, 1f};
    public static final Map<Integer, ResourceLocation> shaderTextures = new HashMap<>();

    public static void setShader(Supplier<?> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[] {red, green, blue, alpha};
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        shaderTextures.put(unit, texture);
    }

    public static void depthFunc(int func) {
        depthFunc = func;
    }
}
