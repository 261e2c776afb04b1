// Stand-in for Minecraft's FarmBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class FarmBlock extends Block {
    public FarmBlock(Properties properties) { super(properties); }
    /**
     * Fertile whenever the state's value is positive, while NeoForge instead checks farmland
     * moisture.
     */
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) { return state.value() > 0; }
}
