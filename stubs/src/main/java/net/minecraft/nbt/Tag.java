// Stand-in for Minecraft 1.20.1: a stored value.
package net.minecraft.nbt;

public interface Tag {
}
