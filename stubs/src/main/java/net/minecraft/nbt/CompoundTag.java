// Stand-in for Minecraft 1.20.1: named ints and nested compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    /** 0 when the key is missing or holds no int. */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public Tag m_128365_(String key, Tag value) {
        tags.put(key, value);
        return value;
    }

    /** A new, unattached compound when the key is missing or holds no compound. */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }
}
