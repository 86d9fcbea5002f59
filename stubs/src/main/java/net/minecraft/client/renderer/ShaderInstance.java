// Stand-in for Minecraft 1.20.1: a shader; there is no graphics device to compile one for.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
