// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, loads the mod's
// English texts, then runs every "main" entrypoint and after them every "client" one.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

public final class Loader {
    public static void load() throws Exception {
        ClassLoader classes = Loader.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        // Here each mod needs a main and a client entrypoint array and an English lang file;
        // Fabric Loader accepts mods without them.
        for (URL url : Collections.list(classes.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url.openStream());
            mods.add(mod);
            read(classes.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"))
                    .entrySet().forEach(text -> class_2561.translations.put(text.getKey(), text.getValue().getAsString()));
        }
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
