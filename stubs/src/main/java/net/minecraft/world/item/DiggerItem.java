// Stand-in for Minecraft 1.20.1 with Forge 47: a tool that is fast and correct on the blocks of its tag, as its tier allows.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? m_43314_().m_6624_() : 1.0F;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return true;
    }

    /** The tag's blocks, less those that need a higher tier than this one. */
    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        int level = m_43314_().m_6604_();
        return state.m_204336_(blocks)
                && (level >= 3 || !state.m_204336_(BlockTags.f_144284_))
                && (level >= 2 || !state.m_204336_(BlockTags.f_144285_))
                && (level >= 1 || !state.m_204336_(BlockTags.f_144286_));
    }
}
