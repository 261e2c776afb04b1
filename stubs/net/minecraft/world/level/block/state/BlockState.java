// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.util.*;

/**
 * A single int replaces the property map Minecraft's states carry.
 */
public record BlockState(Block block, int value) {
    public Block getBlock() { return block; }
    public boolean is(TagKey<Block> tag) { return block.tags.contains(tag); }
    public TriState canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, BlockState plant) { return block.canSustainPlant(this, level, pos, facing, plant); }
    public boolean isFertile(BlockGetter level, BlockPos pos) { return block.isFertile(this, level, pos); }
    /**
     * Only crops are checked; other blocks always survive, unlike Minecraft, which asks every
     * block.
     */
    public boolean canSurvive(BlockGetter level, BlockPos pos) { return !(block instanceof CropBlock crop) || crop.canSurvive(this, level, pos); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.randomTick(this, level, pos, random); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
    public List<ItemStack> getDrops(LootParams.Builder builder) { return block.getDrops(this, builder); }
}
