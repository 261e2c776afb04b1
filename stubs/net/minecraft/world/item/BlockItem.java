// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }
    public Block getBlock() { return block; }

    public InteractionResult place(Level level, BlockPos pos) {
        BlockState state = block.defaultBlockState();
        // Checks only canSurvive; Minecraft also uses a placement context and shrinks the stack.
        if (!state.canSurvive(level, pos)) return InteractionResult.FAIL;
        level.setBlock(pos, state, Block.UPDATE_CLIENTS);
        return InteractionResult.SUCCESS;
    }
}
