// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    DeferredRegister(Registry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public static Items createItems(String modid) { return new Items(modid); }

    ResourceLocation add(String name, Supplier<? extends T> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
        // A repeated name quietly replaces the earlier supplier here, while NeoForge throws on a
        // duplicate registration.
        entries.put(id, supplier);
        return id;
    }

    public void register(IEventBus bus) {
        // Each call adds one more listener here, while NeoForge refuses registration on a second
        // bus.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry) entries.forEach((id, supplier) -> Registry.register(registry, id, supplier.get()));
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String modid) { super(BuiltInRegistries.BLOCK, modid); }
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) { return new DeferredBlock<>(add(name, supplier)); }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String modid) { super(BuiltInRegistries.ITEM, modid); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return new DeferredItem<>(add(name, supplier)); }
    }
}
