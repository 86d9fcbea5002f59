// Stand-in for Forge 47: a registry of entries by id, each given a number in the order registered.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> {
    private final List<V> byId = new ArrayList<>();
    private final Map<ResourceLocation, V> byKey = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public <T extends V> T register(ResourceLocation key, T value) {
        if (byKey.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        // A value registered under a second key is accepted and its key replaced, whereas Forge's
        // registry throws.
        keys.put(value, key);
        byId.add(value);
        return value;
    }

    @Nullable
    public V getValue(ResourceLocation key) {
        return byKey.get(key);
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Nullable
    public V byId(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }
}
