// Stand-in for Minecraft 1.20.1: there is no graphics device, so the render state is not kept.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {

    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}
