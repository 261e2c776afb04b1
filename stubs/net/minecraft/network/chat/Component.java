// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.*;

public record Component(String text, Object[] args, List<ChatFormatting> formats) {
    public static Component translatable(String key, Object... args) { return new Component(key, args, new ArrayList<>()); }
    public static Component literal(String text) { return new Component(text, null, new ArrayList<>()); }
    public Component withStyle(ChatFormatting format) { formats.add(format); return this; }

    public String getString() {
        if (args == null) return text;
        // Reads en_us.json from the classpath each call; Minecraft looks keys up in its loaded
        // Language.
        try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            return String.format(JsonParser.parseReader(reader).getAsJsonObject().get(text).getAsString(), Arrays.stream(args).map(arg -> ((Component)arg).getString()).toArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
