// Stand-in for Minecraft 1.20.1 with Forge 47: the item model properties of each item.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.Nullable;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> f_117825_ = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
        f_117825_.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
    }

    @Nullable
    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        // Unlike Minecraft, generic properties shared by all items are never checked.
        return f_117825_.getOrDefault(item, Map.of()).get(name);
    }
}
