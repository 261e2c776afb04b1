/*
 * Registers a custom crop block with its seed and essence items, lists them in creative tabs, and
 * adds a common config. The crop grows on random ticks at a speed built from the 3x3 soil area
 * below it, scaled by the config multiplier. At full age the block's drops always include at least
 * one seed and one essence, except when it is destroyed by an explosion. Those drops can also gain
 * an extra seed from the farmland's tier and a chance at fertilized essence for real players.
 * Right-click harvest reuses the same drop path, keeps one seed to replant the crop at age 0, and
 * scatters the rest. Held tools such as bone meal, sickles or watering cans bypass the harvest.
 */
package com.example.prosperityseed.prosperityaddon;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.CommonHooks;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

//this is the prosperity addon
@Mod(ProsperityAddon.MODID)
public class ProsperityAddon
{
    public static final String MODID = "prosperityaddon";
    /**
     * This is looked up at drop time and used only if that item is registered, so the addon still
     * loads when the item is absent.
     */
    private static final ResourceLocation FERTILIZED_ESSENCE_ID = ResourceLocation.fromNamespaceAndPath(
            "mysticalagriculture",
            "fertilized_essence"
    );
    /**
     * Blocks in this tag count as valid soil before any name-based checks run.
     */
    private static final TagKey<Block> VILLAGER_FARMLANDS_TAG = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("neoforge", "villager_farmlands")
    );
    /**
     * These are matched against the full `namespace:path` string, and they give the 20% secondary
     * seed chance instead of 10%.
     */
    private static final Set<String> HIGH_TIER_ESSENCE_FARMLANDS = Set.of(
            "mysticalagriculture:supremium_farmland",
            "mysticalagriculture:awakened_supremium_farmland",
            "mysticalagradditions:insanium_farmland"
    );

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * The crop copies wheat's block properties, drops collision and occlusion, and is then built
     * as the custom crop class.
     */
    public static final DeferredBlock<Block> PROSPERITY_SHARD_CROP = BLOCKS.register(
            "prosperity_shard_crop",
            () -> new ProsperityCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).noCollission().noOcclusion())
    );

    public static final DeferredItem<Item> PROSPERITY_SHARD_ESSENCE = ITEMS.register(
            "prosperity_shard_essence",
            () -> new Item(new Item.Properties())
    );

    /**
     * The crop block is resolved when this supplier runs, which happens during item registration
     * after blocks are registered.
     */
    public static final DeferredItem<Item> PROSPERITY_SHARD_SEED = ITEMS.register(
            "prosperity_shard_seed",
            () -> new ProsperitySeedItem(PROSPERITY_SHARD_CROP.get(), new Item.Properties())
    );

    public ProsperityAddon(IEventBus modEventBus, ModContainer modContainer)
    {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);

        // The common config is registered with the same `SPEC` instance that `Config.onLoad`
        // checks by identity.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS)
        {
            event.accept(PROSPERITY_SHARD_ESSENCE);
            event.accept(PROSPERITY_SHARD_SEED);
            return;
        }

        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS)
        {
            event.accept(PROSPERITY_SHARD_SEED);
            return;
        }

        // Any tab whose registry namespace is `mysticalagriculture` also receives both items.
        if ("mysticalagriculture".equals(event.getTabKey().location().getNamespace()))
        {
            event.accept(PROSPERITY_SHARD_ESSENCE);
            event.accept(PROSPERITY_SHARD_SEED);
        }
    }

    /**
     * Places the crop block while keeping the item's own name, and adds a tier line to the
     * tooltip.
     */
    public static class ProsperitySeedItem extends ItemNameBlockItem
    {
        public ProsperitySeedItem(Block block, Item.Properties properties)
        {
            super(block, properties);
        }

        @Override
        public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag)
        {
            super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
            // The tier value "5" is a red literal inside a gray translated line.
            tooltipComponents.add(
                    Component.translatable("tooltip.prosperityaddon.tier", Component.literal("5").withStyle(ChatFormatting.RED))
                            .withStyle(ChatFormatting.GRAY)
            );
        }
    }

    public static class ProsperityCropBlock extends CropBlock
    {
        /**
         * The codec rebuilds the block from its properties alone, the only state this block takes.
         */
        public static final MapCodec<ProsperityCropBlock> CODEC = simpleCodec(ProsperityCropBlock::new);

        public ProsperityCropBlock(BlockBehaviour.Properties properties)
        {
            super(properties);
        }

        @Override
        public MapCodec<? extends CropBlock> codec()
        {
            return CODEC;
        }

        @Override
        protected ItemLike getBaseSeedId()
        {
            // `CropBlock` uses this as the seed item for this crop, so middle-click pick and
            // similar uses return the shard seed.
            return ProsperityAddon.PROSPERITY_SHARD_SEED.get();
        }

        @Override
        protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos)
        {
            // Vanilla farmland or anything `isModdedFarmland` accepts can hold the crop.
            return state.getBlock() instanceof FarmBlock || isModdedFarmland(state);
        }

        @Override
        protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
        {
            // Growth reads soil in a 3x3 area, so it waits until neighbours within one block are
            // loaded.
            if (!level.isAreaLoaded(pos, 1))
            {
                return;
            }

            // Growth needs a raw light level of at least 9 at the crop.
            if (level.getRawBrightness(pos, 0) >= 9)
            {
                int age = this.getAge(state);
                if (age < this.getMaxAge())
                {
                    // For example, essence farmland under the crop with no valid neighbours gives
                    // 1 + 4 = 5. At multiplier 1.0, (int)(25/5)+1 = 6, so the chance is 1 in 6 per
                    // random tick. Nine essence farmlands give 13, and (int)(25/13)+1 = 2, so the
                    // chance is 1 in 2.
                    float growthSpeed = getProsperityGrowthSpeed(state, level, pos) * (float)Config.growthSpeedMultiplier;
                    if (growthSpeed <= 0.0F)
                    {
                        return;
                    }

                    // Higher growth speed shrinks the roll bound, making growth more likely per tick
                    int rollBound = Math.max(1, (int)(25.0F / growthSpeed) + 1);
                    // The roll result goes through the NeoForge hook, so event listeners can force
                    // or deny growth.
                    if (CommonHooks.canCropGrow(level, pos, state, random.nextInt(rollBound) == 0))
                    {
                        // UPDATE_CLIENTS sends the change to clients without notifying neighbours.
                        level.setBlock(pos, this.getStateForAge(age + 1), Block.UPDATE_CLIENTS);
                        // The post-growth event is fired with the state from before the change.
                        CommonHooks.fireCropGrowPost(level, pos, state);
                    }
                }
            }
        }

        /**
         * The speed starts at 1.0, so the result is at least 1.0 even with no valid soil. Centre
         * bonuses are 4, 3 or 1, and each neighbour adds a quarter of that. The maximum is 1 + 4 +
         * 8 × 1 = 13.
         */
        protected static float getProsperityGrowthSpeed(BlockState cropState, BlockGetter level, BlockPos cropPos)
        {
            float speed = 1.0F;
            BlockPos baseSoilPos = cropPos.below();

            // Sum soil bonuses over the 3x3 area below the crop; neighbours count a quarter
            for (int dx = -1; dx <= 1; ++dx)
            {
                for (int dz = -1; dz <= 1; ++dz)
                {
                    BlockPos soilPos = baseSoilPos.offset(dx, 0, dz);
                    BlockState soilState = level.getBlockState(soilPos);
                    // The soil's own answer wins when it is definite. When it is default, the
                    // result falls back to the same farmland checks that `mayPlaceOn` uses.
                    TriState soilDecision = soilState.canSustainPlant(level, soilPos, Direction.UP, cropState);
                    boolean validSoil = soilDecision.isDefault()
                            ? soilState.getBlock() instanceof FarmBlock || isModdedFarmland(soilState)
                            : soilDecision.isTrue();

                    float soilBonus = 0.0F;
                    if (validSoil)
                    {
                        // Essence farmland is checked first, so it earns 4 whether or not it is
                        // fertile.
                        if (isEssenceFarmland(soilState))
                        {
                            soilBonus = 4.0F;
                        }
                        else if (soilState.isFertile(level, soilPos))
                        {
                            soilBonus = 3.0F;
                        }
                        else
                        {
                            soilBonus = 1.0F;
                        }
                    }

                    if (dx != 0 || dz != 0)
                    {
                        soilBonus /= 4.0F;
                    }

                    speed += soilBonus;
                }
            }

            return speed;
        }

        @Override
        protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult)
        {
            // Returning `SKIP_DEFAULT_BLOCK_INTERACTION` keeps `useWithoutItem` from running, so
            // these items act normally instead of harvesting. Any other held item falls through to
            // the super call, which leads to right-click harvest.
            if (!stack.isEmpty() && isFarmingUtilityItem(stack))
            {
                return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
            }

            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }

        @Override
        protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult)
        {
            if (!Config.rightClickHarvest)
            {
                return InteractionResult.PASS;
            }

            // The state is re-read from the level, and harvesting proceeds only if the block at
            // that position is this crop at full age.
            BlockState currentState = level.getBlockState(pos);
            if (!(currentState.getBlock() instanceof ProsperityCropBlock) || !this.isMaxAge(currentState))
            {
                return InteractionResult.PASS;
            }

            // The client reports success without changing anything, while the server performs the
            // harvest.
            if (level.isClientSide)
            {
                return InteractionResult.SUCCESS;
            }

            if (level instanceof ServerLevel serverLevel)
            {
                // This goes through the block's loot, including the `getDrops` override below,
                // with the player as the entity. That makes the player eligible for the fertilized
                // essence roll. Because the harvest is not an explosion, at least one seed is
                // present for replanting.
                List<ItemStack> drops = Block.getDrops(currentState, serverLevel, pos, null, player, player.getMainHandItem());

                // One seed from the drops is used to replant the crop
                for (ItemStack drop : drops)
                {
                    if (drop.is(ProsperityAddon.PROSPERITY_SHARD_SEED.get()))
                    {
                        // For example, drops of one seed and one essence become an empty seed
                        // stack and one essence, and the empty stack is skipped when items are
                        // scattered.
                        drop.shrink(1);
                        break;
                    }
                }

                // The crop is reset to age 0 before items are spawned, so the block is already
                // replanted when the drops appear.
                BlockState resetState = this.getStateForAge(0);
                level.setBlock(pos, resetState, Block.UPDATE_CLIENTS);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, resetState));

                for (ItemStack drop : drops)
                {
                    if (!drop.isEmpty())
                    {
                        Block.popResource(level, pos, drop);
                    }
                }

                level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS, 1.0F, 1.0F);
            }

            return InteractionResult.CONSUME;
        }

        @Override
        protected List<ItemStack> getDrops(BlockState state, LootParams.Builder builder)
        {
            // The loot table result is copied into a new mutable list before items are appended.
            List<ItemStack> drops = new ArrayList<>(super.getDrops(state, builder));
            if (this.isMaxAge(state))
            {
                // A present explosion radius marks an explosion. Explosions skip only the
                // guaranteed seed and essence, while the secondary seed and fertilized essence
                // rolls still run.
                boolean exploded = builder.getOptionalParameter(LootContextParams.EXPLOSION_RADIUS) != null;
                if (!exploded)
                {
                    boolean hasEssence = false;
                    boolean hasSeed = false;

                    for (ItemStack stack : drops)
                    {
                        if (stack.is(ProsperityAddon.PROSPERITY_SHARD_ESSENCE.get()))
                        {
                            hasEssence = true;
                        }
                        else if (stack.is(ProsperityAddon.PROSPERITY_SHARD_SEED.get()))
                        {
                            hasSeed = true;
                        }
                    }

                    // A seed and an essence are added only when the loot table supplied none, so
                    // at most one of each is guaranteed and loot-table amounts are not increased.
                    if (!hasSeed)
                    {
                        drops.add(new ItemStack(ProsperityAddon.PROSPERITY_SHARD_SEED.get()));
                    }

                    if (!hasEssence)
                    {
                        drops.add(new ItemStack(ProsperityAddon.PROSPERITY_SHARD_ESSENCE.get()));
                    }
                }

                RandomSource random = builder.getLevel().random;
                if (Config.secondarySeedDrop)
                {
                    // The soil is found from the loot origin, the crop's own position, one block
                    // down. Without an origin there is no secondary seed roll.
                    Vec3 origin = builder.getOptionalParameter(LootContextParams.ORIGIN);
                    if (origin != null)
                    {
                        BlockState soilState = builder.getLevel().getBlockState(BlockPos.containing(origin).below());
                        double secondarySeedChance = getSecondarySeedChance(soilState);
                        if (secondarySeedChance > 0.0D && random.nextDouble() < secondarySeedChance)
                        {
                            drops.add(new ItemStack(ProsperityAddon.PROSPERITY_SHARD_SEED.get()));
                        }
                    }
                }

                Entity harvester = builder.getOptionalParameter(LootContextParams.THIS_ENTITY);
                // Only a player that is not a `FakePlayer` qualifies, so automated harvesters
                // never get this drop. The item must also be registered.
                if (Config.fertilizedEssenceChance > 0.0D
                        && harvester instanceof Player
                        && !(harvester instanceof FakePlayer)
                        && BuiltInRegistries.ITEM.containsKey(FERTILIZED_ESSENCE_ID)
                        && random.nextDouble() < Config.fertilizedEssenceChance)
                {
                    drops.add(new ItemStack(BuiltInRegistries.ITEM.get(FERTILIZED_ESSENCE_ID)));
                }
            }

            return drops;
        }

        /**
         * Besides the tag, any block whose path ends in `_farmland` or contains `phytosoil` or
         * `goosoil` counts, regardless of namespace.
         */
        private static boolean isModdedFarmland(BlockState state)
        {
            if (state.is(VILLAGER_FARMLANDS_TAG))
            {
                return true;
            }

            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
            String path = id.getPath();
            return path.endsWith("_farmland") || path.contains("phytosoil") || path.contains("goosoil");
        }

        /**
         * Only the two listed namespaces qualify, and only for paths ending in `_farmland`.
         */
        private static boolean isEssenceFarmland(BlockState state)
        {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
            String namespace = id.getNamespace();
            return ("mysticalagriculture".equals(namespace) || "mysticalagradditions".equals(namespace))
                    && id.getPath().endsWith("_farmland");
        }

        /**
         * The three listed high-tier farmlands give 0.20, other essence farmland gives 0.10, and
         * everything else gives 0, which skips the roll.
         */
        private static double getSecondarySeedChance(BlockState soilState)
        {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(soilState.getBlock());
            if (HIGH_TIER_ESSENCE_FARMLANDS.contains(id.toString()))
            {
                return 0.20D;
            }

            if (isEssenceFarmland(soilState))
            {
                return 0.10D;
            }

            return 0.0D;
        }

        /**
         * Apart from bone meal, items are matched by registry path substring from any namespace.
         * `fertilized_essence` must match the whole path.
         */
        private static boolean isFarmingUtilityItem(ItemStack stack)
        {
            if (stack.is(Items.BONE_MEAL))
            {
                return true;
            }

            ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
            String path = id.getPath();
            return path.contains("watering_can")
                    || path.contains("scythe")
                    || path.contains("sickle")
                    || path.contains("fertilizer")
                    || path.equals("fertilized_essence");
        }
    }
}
