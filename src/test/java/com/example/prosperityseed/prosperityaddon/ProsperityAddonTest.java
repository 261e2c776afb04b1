/*
 * Runs the mod as Example loads it and checks registration, tabs, config range checks, tooltip,
 * planting soils, growth, harvest, drops and pick-block. Each level's RandomSource records the
 * last nextInt bound, returns 0 from nextInt and draw from nextDouble, fixing every roll. Config
 * fields are static, so putConfigBack resets harvest and removes the written file after each test.
 */
package com.example.prosperityseed.prosperityaddon;

import static com.example.prosperityseed.prosperityaddon.ProsperityAddon.*;
import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.neoforged.fml.config.*;
import org.junit.jupiter.api.*;

class ProsperityAddonTest {
    private static final ModConfig CONFIG = CONTAINER.configs().get(0);
    private static final Path FILE = Path.of("config", "prosperityaddon-common.toml");
    private static final BlockState DRY = new BlockState(Blocks.FARMLAND, 0);
    private static final CropBlock CROP = (CropBlock)PROSPERITY_SHARD_CROP.get();
    private static final Item SEED = PROSPERITY_SHARD_SEED.get();

    /**
     * Last bound handed to nextInt; the growth test reads it to see which odds the crop used.
     */
    private int bound;
    private double draw = 0.99D;
    private final ServerLevel level = new ServerLevel(new RandomSource() {
        public int nextInt(int growthBound) {
            bound = growthBound;
            return 0;
        }

        public double nextDouble() { return draw; }
    });
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @AfterEach
    void putConfigBack() throws Exception {
        Files.deleteIfExists(FILE);
        // Config fields are static, so a test that turns harvest off would leak into later tests
        // without this reset.
        Config.rightClickHarvest = true;
    }

    private static BlockState soil(String path) {
        // Gives a plain block a mysticalagriculture id under the given path.
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("mysticalagriculture", path), new Block(BlockBehaviour.Properties.of())).defaultBlockState();
    }

    private BlockState crop(int age, BlockState soil) {
        // Lays the 3x3 soil, sets the crop and reads its state back.
        example.Example.soil(level, pos, soil);
        level.setBlock(pos, CROP.getStateForAge(age), 2);
        return level.getBlockState(pos);
    }

    @Test
    void loadRegistersTheCropBeforeTheSeed() {
        assertEquals("prosperityaddon:prosperity_shard_crop", BuiltInRegistries.BLOCK.getKey(CROP).toString());
        assertSame(CROP, ((BlockItem)SEED).getBlock());
    }

    @Test
    void creativeTabsReceiveTheirItems() {
        List<?> both = List.of(PROSPERITY_SHARD_ESSENCE, PROSPERITY_SHARD_SEED);
        assertEquals(both, tab(CreativeModeTabs.INGREDIENTS));
        assertEquals(both.subList(1, 2), tab(CreativeModeTabs.NATURAL_BLOCKS));
        assertEquals(both, tab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "tools"))));
        assertEquals(List.of(), tab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("minecraft", "combat"))));
    }

    @Test
    void configTakesTheFileWithRangeChecks() throws Exception {
        Files.createDirectories(FILE.getParent());
        // 2.0 is out of range, so after load the chance ends at 0.05 while the valid false is
        // taken.
        Files.writeString(FILE, "rightClickHarvest = false\nfertilizedEssenceChance = 2.0\n");
        CONFIG.load();
        assertEquals(List.of(false, 0.05D), List.of(Config.rightClickHarvest, Config.fertilizedEssenceChance));
    }

    @Test
    void seedTooltipEndsWithAGrayTierLineAndARedFive() {
        Component line = lastTooltipLine(SEED);
        assertEquals(List.of("Tier: 5", List.of(ChatFormatting.GRAY), List.of(ChatFormatting.RED)), List.of(line.getString(), line.formats(), ((Component)line.args()[0]).formats()));
    }

    @Test
    void seedPlantsOnFarmlandsOnly() {
        BlockState[] soils = {DRY, soil("rich_farmland"), soil("phytosoil"), soil("goosoil_block"), Blocks.DIRT.defaultBlockState(), soil("stone")};
        for (int i = 0; i < soils.length; ++i) {
            level.setBlock(pos.below(), soils[i], 2);
            // The first four soils (dry farmland and three mysticalagriculture ids) accept the
            // seed; dirt and stone return FAIL.
            assertEquals(i < 4 ? InteractionResult.SUCCESS : InteractionResult.FAIL, ((BlockItem)SEED).place(level, pos));
        }
    }

    @Test
    void cropGrowsByTheSoilBelowInTheLight() {
        crop(0, DRY).randomTick(level, pos, level.random);
        // Dry farmland asks nextInt(7); with the 0 it gets, age goes from 0 to 1.
        assertEquals(List.of(7, 1), List.of(bound, CROP.getAge(level.getBlockState(pos))));
        level.setBlock(pos.below(), soil("inferium_farmland"), 2);
        level.getBlockState(pos).randomTick(level, pos, level.random);
        // On inferium_farmland the crop asks for bound 4 instead.
        assertEquals(4, bound);
        // With light lowered to 8, three ticks end at age 2, so one of the last two ticks did not
        // grow the crop.
        level.light = 8;
        level.getBlockState(pos).randomTick(level, pos, level.random);
        assertEquals(2, CROP.getAge(level.getBlockState(pos)));
    }

    @Test
    void rightClickHarvestsAMatureCropAndReplantsIt() {
        crop(7, DRY);
        // A mature crop clicked with an empty hand is consumed: one essence pops, age resets to 0
        // and the plant sound plays.
        assertEquals(InteractionResult.CONSUME, rightClick(level, pos, new Player()));
        assertEquals(List.of(PROSPERITY_SHARD_ESSENCE.get(), 0, "item.crop.plant"),
                List.of(level.popped.get(0).getItem(), CROP.getAge(level.getBlockState(pos)), level.sounds.get(0).name()));
        // The replanted age-0 crop is not mature, so a second click passes.
        assertEquals(InteractionResult.PASS, rightClick(level, pos, new Player()));
        crop(7, DRY);
        // With harvest turned off even a mature crop passes.
        Config.rightClickHarvest = false;
        assertEquals(InteractionResult.PASS, rightClick(level, pos, new Player()));
    }

    @Test
    void boneMealSkipsTheHarvest() {
        Player player = new Player();
        player.mainHandItem = new ItemStack(Items.BONE_MEAL);
        crop(7, DRY);
        // Holding bone meal, useItemOn skips the default interaction, so the empty-hand harvest
        // never runs and nothing pops.
        assertEquals(ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION, rightClick(level, pos, player));
        assertEquals(List.of(), level.popped);
    }

    @Test
    void matureDropsHoldASeedAndAnEssenceAndASecondSeedOnHighTierFarmland() {
        // A mature crop on dry farmland given only an explosion radius drops nothing.
        assertEquals(List.of(), crop(7, DRY).getDrops(new LootParams.Builder(level).withParameter(LootContextParams.EXPLOSION_RADIUS, 4.0F)));
        // Lowering draw to 0.15 lets the supremium second-seed roll succeed.
        draw = 0.15D;
        List<ItemStack> drops = Block.getDrops(crop(7, soil("supremium_farmland")), level, pos, null, null, ItemStack.EMPTY);
        assertEquals(List.of(SEED, PROSPERITY_SHARD_ESSENCE.get(), SEED), drops.stream().map(ItemStack::getItem).toList());
    }

    @Test
    void pickBlockGivesTheSeed() { assertSame(SEED, CROP.getCloneItemStack(level, pos, CROP.getStateForAge(3)).getItem()); }
}
