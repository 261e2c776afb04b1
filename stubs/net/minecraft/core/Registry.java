// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

/**
 * A class here; Minecraft's Registry is an interface.
 */
public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public static <T> T register(Registry<T> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        registry.keys.put(value, id);
        return value;
    }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public T get(ResourceLocation id) { return byId.get(id); }
}
