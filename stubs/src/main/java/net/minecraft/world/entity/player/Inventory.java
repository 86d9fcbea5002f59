// Stand-in for Minecraft 1.20.1 with Forge 47: a player's 36 slots, the first nine the hotbar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public int m_6643_() {
        return f_35974_.size();
    }

    public ItemStack m_8020_(int slot) {
        return f_35974_.get(slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        f_35974_.set(slot, stack);
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    /** Puts the stack in the first empty slot and empties the stack given; false when every slot is taken. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    /** Ticks every stack with its slot and whether it is the selected one. */
    public void m_36068_() {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (!f_35974_.get(i).m_41619_()) {
                f_35974_.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
            }
        }
    }
}
