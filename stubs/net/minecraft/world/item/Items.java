// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only two items here.
 */
public class Items {
    public static final Item BONE_MEAL = register("bone_meal");
    public static final Item WHEAT_SEEDS = register("wheat_seeds");

    private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", name), new Item(new Item.Properties())); }
}
