// Stand-in for Minecraft 1.20.1: data kept at a block; no block of the stand-in has any.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
