// Stand-in for Minecraft's Block, with NeoForge's block defaults.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.util.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2;
    public Item item;
    public final Set<TagKey<Block>> tags = new HashSet<>();

    public Block(Properties properties) { super(properties); }

    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Omits BLOCK_STATE and BLOCK_ENTITY, which Minecraft adds.
        return state.getDrops(new LootParams.Builder(level)
                .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
                .withParameter(LootContextParams.TOOL, tool)
                .withOptionalParameter(LootContextParams.THIS_ENTITY, entity));
    }
    /**
     * Lists the stack; Minecraft spawns an item entity.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) { level.popped.add(stack); }
    public BlockState defaultBlockState() { return new BlockState(this, 0); }
    /**
     * Null for a block without a BlockItem; Minecraft gives AIR.
     */
    public Item asItem() { return item; }
    public TriState canSustainPlant(BlockState state, BlockGetter level, BlockPos soilPos, Direction facing, BlockState plant) { return TriState.DEFAULT; }
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) { return false; }
}
