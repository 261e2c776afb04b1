// Stand-in for NeoForge's ModConfig: the file is config/<modid>-common.toml under the working directory.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.common.*;

public record ModConfig(Type type, ModConfigSpec spec, String modId, IEventBus modBus) {
    public ModConfigSpec getSpec() { return spec; }

    public void load() {
        boolean reloading = spec.config != null;
        // A missing file stays missing here; NeoForge would write one filled with defaults.
        spec.config = TomlFormat.instance().createParser().parse(Path.of("config", modId + "-common.toml"), FileNotFoundAction.READ_NOTHING);
        modBus.post(reloading ? new ModConfigEvent.Reloading(this) : new ModConfigEvent.Loading(this));
    }

    public enum Type { COMMON }
}
