// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return item == other; }
    public void shrink(int amount) { count -= amount; }
    /**
     * Gives null for EMPTY, where Minecraft gives AIR.
     */
    public Item getItem() { return item; }
}
