// Stand-in for NeoForge's mod loading: loads the mod of META-INF/neoforge.mods.toml and its mixin configs, and opens its configuration screen.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import launcher.GameHooks;
import launcher.Launcher;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class NeoForgeGameHooks implements GameHooks {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    @Override
    public List<String> mixinConfigs() throws Exception {
        return Launcher.tomlValues(MODS_TOML, "config");
    }

    /** Constructs the client's @Mod classes with what their constructors ask for, then registers the subscribers and posts the setup. */
    @Override
    public void start() throws Exception {
        for (String modId : Launcher.tomlValues(MODS_TOML, "modId"))
            mods.put(modId, new ModContainer(modId));
        for (Class<?> type : Launcher.classesWith(MODS_TOML, "Lnet/neoforged/fml/common/Mod;")) {
            Mod mod = type.getAnnotation(Mod.class);
            ModContainer container = mods.get(mod.value());
            if (container == null || !List.of(mod.dist()).contains(Dist.CLIENT))
                continue;
            // Takes the first public constructor and passes the container for any parameter that
            // is not an IEventBus or a Dist; NeoForge needs exactly one public constructor and
            // rejects other parameter types.
            Constructor<?> constructor = type.getConstructors()[0];
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                Class<?> parameter = constructor.getParameterTypes()[i];
                arguments[i] = parameter == IEventBus.class ? container.getEventBus() : parameter == Dist.class ? Dist.CLIENT : container;
            }
            constructor.newInstance(arguments);
        }
        for (Class<?> type : Launcher.classesWith(MODS_TOML, "Lnet/neoforged/fml/common/EventBusSubscriber;")) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (mods.containsKey(subscriber.modid()) && List.of(subscriber.value()).contains(Dist.CLIENT))
                mods.get(subscriber.modid()).getEventBus().register(type);
        }
        // Posts only client setup; NeoForge posts common setup and other lifecycle events before
        // it.
        for (ModContainer container : mods.values())
            container.getEventBus().post(new FMLClientSetupEvent());
    }

    /** config: what the mod list's Config button does, for each mod. */
    @Override
    public boolean command(String command) {
        if (!command.equals("config"))
            return false;
        Screen modList = new Screen("Mods") {
        };
        for (ModContainer container : mods.values())
            container.getCustomExtension(IConfigScreenFactory.class)
                    .ifPresent(factory -> System.out.println("config: " + factory.createScreen(container, modList).getTitle()));
        return true;
    }
}
