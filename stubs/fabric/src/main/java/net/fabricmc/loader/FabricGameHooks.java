// Stand-in for Fabric Loader: reads fabric.mod.json for the mixin configs and calls the client entrypoints.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import launcher.GameHooks;
import net.fabricmc.api.ClientModInitializer;

public class FabricGameHooks implements GameHooks {
    private JsonObject modJson() throws IOException {
        try (Reader in = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    @Override
    public List<String> mixinConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        // Every entry must be a string here; Fabric Loader also accepts objects naming a config
        // and an environment.
        for (JsonElement config : modJson().getAsJsonArray("mixins"))
            configs.add(config.getAsString());
        return configs;
    }

    @Override
    public void start() throws Exception {
        for (JsonElement entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(entrypoint.getAsString(), true, getClass().getClassLoader()).getConstructor().newInstance())
                    .onInitializeClient();
    }
}
