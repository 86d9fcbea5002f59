// Stand-in for Minecraft 1.20.1: a profiler; the stand-in's keeps no timings.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void m_6180_(String name) {
    }

    void m_7238_();
}
