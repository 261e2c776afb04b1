// Stand-in for NeoForge's DeferredBlock.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public record DeferredBlock<T extends Block>(ResourceLocation id) {
    /**
     * Looks the id up on every call, while NeoForge caches the bound holder and throws before
     * registration.
     */
    public T get() { return (T)BuiltInRegistries.BLOCK.get(id); }
}
