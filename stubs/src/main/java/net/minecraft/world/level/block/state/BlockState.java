// Stand-in for Minecraft 1.20.1: a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds just the block and no property values, so each block has one state.
 */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public boolean m_60834_() {
        return block.requiresCorrectToolForDrops;
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}
