// Stand-in for Minecraft 1.20.1: a player with inventory, abilities, food and cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level) {
        super(null, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_36356_(ItemStack stack) {
        return m_150109_().m_36054_(stack);
    }

    /** The selected hotbar slot; the stand-in's player has no off hand. */
    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_150109_().m_36056_() : ItemStack.f_41583_;
    }

    public boolean m_36298_(BlockState state) {
        return !state.m_60834_() || m_150109_().m_36056_().isCorrectToolForDrops(state);
    }

    /**
     * The main arm is always right here; in Minecraft it comes from the player's own setting.
     */
    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /**
     * Eye height is fixed at the standing value here, while in Minecraft it changes with pose,
     * such as crouching or swimming.
     */
    @Override
    public float m_20192_() {
        return 1.62F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_150109_().m_36068_();
        cooldowns.m_41518_();
    }

    public abstract boolean m_7500_();

    public abstract boolean m_5833_();

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
