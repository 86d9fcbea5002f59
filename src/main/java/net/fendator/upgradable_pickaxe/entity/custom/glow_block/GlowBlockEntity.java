/*
 * A minimal entity with no synced data and nothing read from or written to NBT. Both constructors
 * pass true to m_146915_. On each tick it runs the parent's tick first, then calls m_146870_
 * whenever f_19797_ is a multiple of 12.
 */
package net.fendator.upgradable_pickaxe.entity.custom.glow_block;

import net.fendator.upgradable_pickaxe.entity.ModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

@SuppressWarnings("NullableProblems")
public class GlowBlockEntity extends Entity {

    public GlowBlockEntity(EntityType<? extends Entity> entityType, Level level) {
        super(entityType, level);
        this.m_146915_(true);
    }

    /**
     * Takes its type from ModEntities.GLOW_BLOCK, so it can only be used after the entity registry
     * has been filled.
     */
    public GlowBlockEntity(Level world) {
        super(ModEntities.GLOW_BLOCK.get(), world);
        this.m_146915_(true);
    }

    @Override
    public boolean m_142038_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Matches f_19797_ values 0, 12, 24 and so on; the check comes after super.m_8119_() so
        // the parent's tick always runs first.
        if (this.f_19797_ % 12 == 0)
            this.m_146870_();

    }

    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(CompoundTag compoundNBT) {

    }

    @Override
    protected void m_7380_(CompoundTag compoundNBT) {

    }
}
