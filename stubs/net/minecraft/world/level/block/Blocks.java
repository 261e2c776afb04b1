// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block FARMLAND = register("farmland", new FarmBlock(Properties.of()));
    public static final Block WHEAT = register("wheat", new CropBlock(Properties.of()));

    static {
        // Tags are set in code here; Minecraft loads them from data packs.
        FARMLAND.tags.add(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("neoforge", "villager_farmlands")));
    }

    private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", name), block); }
}
