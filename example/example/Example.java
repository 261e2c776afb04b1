// The game's part: loads the mod as NeoForge does, then plays it; the tests reuse it.
package example;

import static com.example.prosperityseed.prosperityaddon.ProsperityAddon.*;

import com.example.prosperityseed.prosperityaddon.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

public class Example {
    /**
     * Listeners on this bus hear only the events this class posts.
     */
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer(ProsperityAddon.class.getAnnotation(Mod.class).value(), MOD_BUS);

    static {
        // Constructing the mod first lets it attach its listeners and configs before any event
        // below is posted.
        new ProsperityAddon(MOD_BUS, CONTAINER);
        MOD_BUS.register(Config.class);
        // Blocks go first because the seed item wraps the crop block; the test checks the seed's
        // getBlock is that crop.
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.ITEM));
        // Configs load only after registration; the tests later reload the first one from its
        // file.
        CONTAINER.configs().forEach(ModConfig::load);
    }

    /**
     * Posts a new event per call and returns what listeners accepted, in order; a tab nobody fills
     * gives an empty list.
     */
    public static List<ItemLike> tab(ResourceKey<CreativeModeTab> tabKey) { return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tabKey)).accepted; }

    /**
     * Starts from an empty list, so an item that appends nothing makes get(-1) throw.
     */
    public static Component lastTooltipLine(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.get(lines.size() - 1);
    }

    public static void soil(Level level, BlockPos cropPos, BlockState soil) {
        // i from 0 to 8 gives dx = i/3 - 1 and dz = i%3 - 1, the 3x3 square under the crop; i = 5
        // gives dx 0, dz 1.
        for (int i = 0; i < 9; ++i) { level.setBlock(cropPos.below().offset(i / 3 - 1, 0, i % 3 - 1), soil, Block.UPDATE_CLIENTS); }
    }

    /**
     * Tries the held item first; only PASS_TO_DEFAULT_BLOCK_INTERACTION falls through to the
     * empty-hand use, so either enum can come back.
     */
    public static Enum<?> rightClick(Level level, BlockPos pos, Player player) {
        BlockState state = level.getBlockState(pos);
        BlockHitResult hit = new BlockHitResult(pos);
        ItemInteractionResult result = state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit);
        return result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? state.useWithoutItem(level, player, hit) : result;
    }

    private static List<ResourceLocation> ids(List<? extends ItemLike> items) { return items.stream().map(item -> BuiltInRegistries.ITEM.getKey(item.asItem())).toList(); }

    public static void main(String[] args) {
        CropBlock crop = (CropBlock)PROSPERITY_SHARD_CROP.get();
        Item seed = PROSPERITY_SHARD_SEED.get();
        System.out.println("Registered: " + BuiltInRegistries.BLOCK.getKey(crop) + " " + ids(List.of(PROSPERITY_SHARD_ESSENCE, seed))
                + "\nTabs: ingredients " + ids(tab(CreativeModeTabs.INGREDIENTS)) + ", natural blocks " + ids(tab(CreativeModeTabs.NATURAL_BLOCKS))
                + ", mysticalagriculture " + ids(tab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "tab")))) + "\nSeed tooltip: " + lastTooltipLine(seed).getString());

        // Seed 1 makes the tick count below the same on every run.
        ServerLevel level = new ServerLevel(RandomSource.create(1L));
        BlockPos pos = new BlockPos(0, 64, 0);
        // Value 7 is above 0, so FarmBlock.isFertile counts this farmland as moist.
        soil(level, pos, new BlockState(Blocks.FARMLAND, 7));
        System.out.print("Seed on moist farmland: " + ((BlockItem)seed).place(level, pos));
        int ticks = 0;
        // The loop has no limit and ends only once the crop reports max age.
        for (; !crop.isMaxAge(level.getBlockState(pos)); ++ticks) { level.getBlockState(pos).randomTick(level, pos, level.random); }
        System.out.println(", grown to age " + crop.getAge(level.getBlockState(pos)) + " in " + ticks + " random ticks\nRight-click with an empty hand: " + rightClick(level, pos, new Player())
                + ", popped " + ids(level.popped.stream().map(ItemStack::getItem).toList()) + ", crop age now " + crop.getAge(level.getBlockState(pos))
                + ", sounds " + level.sounds + "\nPick block: " + ids(List.of(crop.getCloneItemStack(level, pos, level.getBlockState(pos)).getItem())));
    }
}
