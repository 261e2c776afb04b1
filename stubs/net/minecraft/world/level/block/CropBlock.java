// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.util.*;

/**
 * No randomTick here, so this crop never grows, while Minecraft's crops grow on random ticks.
 */
public class CropBlock extends Block {
    public CropBlock(Properties properties) { super(properties); }
    public MapCodec<? extends CropBlock> codec() { return simpleCodec(CropBlock::new); }
    public int getAge(BlockState state) { return state.value(); }
    public int getMaxAge() { return 7; }
    public BlockState getStateForAge(int age) { return new BlockState(this, age); }
    public boolean isMaxAge(BlockState state) { return getAge(state) >= getMaxAge(); }
    protected ItemLike getBaseSeedId() { return Items.WHEAT_SEEDS; }
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) { return state.getBlock() == Blocks.FARMLAND; }

    /**
     * Skips the light check Minecraft's CropBlock makes before the soil check.
     */
    public boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) {
        BlockState soil = level.getBlockState(pos.below());
        TriState decision = soil.canSustainPlant(level, pos.below(), Direction.UP, state);
        return decision.isDefault() ? mayPlaceOn(soil, level, pos.below()) : decision.isTrue();
    }
    public ItemStack getCloneItemStack(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(getBaseSeedId()); }
}
