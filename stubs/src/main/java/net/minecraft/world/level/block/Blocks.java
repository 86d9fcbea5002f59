// Stand-in for Minecraft 1.20.1: the blocks the mod names, and stone, dirt and obsidian, with their vanilla tags.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;

/**
 * Each block's tags are fixed here when it is registered, unlike the game, where block tags come
 * from data packs and can change on reload; dirt gets no tag here, though the game puts it in
 * several.
 */
public final class Blocks {
    public static final List<Block> ALL = new ArrayList<>();

    public static final Block f_50016_ = register("air", false);
    public static final Block f_50069_ = register("stone", true, BlockTags.f_144282_);
    public static final Block f_50493_ = register("dirt", false);
    public static final Block f_50080_ = register("obsidian", true, BlockTags.f_144282_, BlockTags.f_144284_);
    public static final Block f_50730_ = register("blackstone", true, BlockTags.f_144282_);
    public static final Block f_50752_ = register("bedrock", false);
    public static final Block f_50375_ = register("barrier", false);
    public static final Block f_50677_ = register("structure_block", false);
    public static final Block f_50272_ = register("command_block", false);
    public static final Block f_50448_ = register("chain_command_block", false);
    public static final Block f_50447_ = register("repeating_command_block", false);
    public static final Block f_49997_ = register("coal_ore", true, BlockTags.f_144282_);
    public static final Block f_152469_ = register("deepslate_coal_ore", true, BlockTags.f_144282_);
    public static final Block f_49996_ = register("iron_ore", true, BlockTags.f_144282_, BlockTags.f_144286_);
    public static final Block f_152468_ = register("deepslate_iron_ore", true, BlockTags.f_144282_, BlockTags.f_144286_);
    public static final Block f_50059_ = register("lapis_ore", true, BlockTags.f_144282_, BlockTags.f_144286_);
    public static final Block f_152472_ = register("deepslate_lapis_ore", true, BlockTags.f_144282_, BlockTags.f_144286_);
    public static final Block f_50173_ = register("redstone_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_152473_ = register("deepslate_redstone_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_49995_ = register("gold_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_152467_ = register("deepslate_gold_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_49998_ = register("nether_gold_ore", true, BlockTags.f_144282_);
    public static final Block f_50264_ = register("emerald_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_152479_ = register("deepslate_emerald_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_50089_ = register("diamond_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_152474_ = register("deepslate_diamond_ore", true, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block f_50722_ = register("ancient_debris", true, BlockTags.f_144282_, BlockTags.f_144284_);
    public static final Block f_50331_ = register("nether_quartz_ore", true, BlockTags.f_144282_);

    @SafeVarargs
    private static Block register(String name, boolean requiresCorrectToolForDrops, TagKey<Block>... tags) {
        Block block = new Block(name, requiresCorrectToolForDrops, Set.of(tags));
        ALL.add(block);
        return block;
    }
}
