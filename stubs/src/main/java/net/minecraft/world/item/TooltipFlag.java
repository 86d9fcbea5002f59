// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public interface TooltipFlag {
    Default f_256752_ = new Default(false, false);

    boolean m_7050_();

    record Default(boolean f_43368_, boolean f_257043_) implements TooltipFlag {
        @Override
        public boolean m_7050_() {
            return f_43368_;
        }
    }
}
