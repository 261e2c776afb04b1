/*
 * Defines the mod's common config spec with four entries and mirrors their values into plain
 * static fields that the crop code reads directly. The spec is built once from a shared builder,
 * and the static fields keep their hard-coded defaults until a load or reload event for this spec
 * copies the current values over.
 */
package com.example.prosperityseed.prosperityaddon;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = ProsperityAddon.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * The entries below register on this builder in order, so it must stay above them and above
     * the `build` call that freezes the spec.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue RIGHT_CLICK_HARVEST = BUILDER
            .comment("Allow harvesting mature Prosperity Shard Crops by right-clicking.")
            .define("rightClickHarvest", true);

    private static final ModConfigSpec.BooleanValue SECONDARY_SEED_DROP = BUILDER
            .comment("Allow Mystical Agriculture Essence Farmlands to grant a 10%-20% chance for a secondary seed drop.")
            .define("secondarySeedDrop", true);

    /**
     * The range check keeps the value a probability, so 0.0 turns the drop off and 1.0 makes it
     * certain.
     */
    private static final ModConfigSpec.DoubleValue FERTILIZED_ESSENCE_CHANCE = BUILDER
            .comment("Chance for manually harvested mature Prosperity Shard Crops to drop Mystical Agriculture Fertilized Essence.")
            .defineInRange("fertilizedEssenceChance", 0.05D, 0.0D, 1.0D);

    private static final ModConfigSpec.DoubleValue GROWTH_SPEED_MULTIPLIER = BUILDER
            .comment("Multiplier applied to Prosperity Shard Crop growth speed (1.0 = standard crop speed).")
            .defineInRange("growthSpeedMultiplier", 1.0D, 0.1D, 10.0D);

    /**
     * The mod constructor registers this spec, and `onLoad` compares events against it by
     * identity.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * These defaults match the spec defaults so the crop code behaves the same before the first
     * load event arrives.
     */
    public static boolean rightClickHarvest = true;
    public static boolean secondarySeedDrop = true;
    public static double fertilizedEssenceChance = 0.05D;
    public static double growthSpeedMultiplier = 1.0D;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // Unloading events are skipped because the values may no longer be readable, and events
        // for other configs are ignored.
        if (event instanceof ModConfigEvent.Unloading || event.getConfig().getSpec() != SPEC)
        {
            return;
        }

        rightClickHarvest = RIGHT_CLICK_HARVEST.get();
        secondarySeedDrop = SECONDARY_SEED_DROP.get();
        fertilizedEssenceChance = FERTILIZED_ESSENCE_CHANCE.get();
        growthSpeedMultiplier = GROWTH_SPEED_MULTIPLIER.get();
    }
}
