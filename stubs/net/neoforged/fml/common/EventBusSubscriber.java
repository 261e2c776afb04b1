// Stand-in for NeoForge's EventBusSubscriber annotation.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * Both members are required here, while NeoForge's annotation gives each of them a default.
     */
    String modid();
    Bus bus();

    enum Bus { GAME, MOD }
}
