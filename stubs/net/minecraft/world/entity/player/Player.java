// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Player extends Entity {
    /**
     * A plain field; Minecraft reads the inventory.
     */
    public ItemStack mainHandItem = ItemStack.EMPTY;

    public ItemStack getMainHandItem() { return mainHandItem; }
}
