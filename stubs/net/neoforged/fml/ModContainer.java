// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public record ModContainer(String modId, IEventBus modBus, List<ModConfig> configs) {
    public ModContainer(String modId, IEventBus modBus) { this(modId, modBus, new ArrayList<>()); }
    /**
     * Only adds the config to the list, while NeoForge also tracks and loads it.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, modId, modBus)); }
}
