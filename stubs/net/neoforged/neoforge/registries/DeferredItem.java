// Stand-in for NeoForge's DeferredItem.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record DeferredItem<T extends Item>(ResourceLocation id) implements ItemLike {
    public T get() { return (T)BuiltInRegistries.ITEM.get(id); }
    public Item asItem() { return get(); }
}
