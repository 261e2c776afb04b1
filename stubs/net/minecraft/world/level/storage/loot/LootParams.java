// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }
        /**
         * Never validated here; Minecraft checks them against a parameter set.
         */
        public <T> Builder withParameter(LootContextParam<T> param, T value) { params.put(param, value); return this; }
        public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) { return value == null ? this : withParameter(param, value); }
        public <T> T getOptionalParameter(LootContextParam<T> param) { return (T)params.get(param); }
        public ServerLevel getLevel() { return level; }
    }
}
