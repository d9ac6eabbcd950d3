// Stand-in for Minecraft's RenderSystem (host game; nothing is drawn): records the shader colour and textures that are set.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

import java.util.HashMap;
import java.util.Map;

public class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static final Map<Integer, class_2960> shaderTextures = new HashMap<>();

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static void setShaderTexture(int texture, class_2960 id) {
        shaderTextures.put(texture, id);
    }
}
