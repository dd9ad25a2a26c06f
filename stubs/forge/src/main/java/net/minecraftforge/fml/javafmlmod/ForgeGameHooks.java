// Stand-in for Forge's mod loading and game patches: loads the mod of META-INF/mods.toml and posts its events.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import launcher.GameHooks;
import launcher.Launcher;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ForgeGameHooks implements GameHooks {
    private static final String MODS_TOML = "META-INF/mods.toml";

    /** Constructs the mod's @Mod classes, the old style with get() set, the new one with the context passed in. */
    @Override
    public void start() throws Exception {
        List<String> modIds = Launcher.tomlValues(MODS_TOML, "modId");
        List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
        for (Class<?> type : Launcher.classesWith(MODS_TOML, "Lnet/minecraftforge/fml/common/Mod;")) {
            if (!modIds.contains(type.getAnnotation(Mod.class).value()))
                continue;
            FMLJavaModLoadingContext context = FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
            Constructor<?> constructor = type.getConstructors()[0];
            constructor.newInstance(constructor.getParameterCount() == 0 ? new Object[0] : new Object[] {context});
            contexts.add(context);
        }
        for (FMLJavaModLoadingContext context : contexts) {
            // Each mod gets its common setup and then its client setup before the next mod gets
            // either; Forge posts common setup to all mods before any client setup.
            context.getModEventBus().post(new FMLCommonSetupEvent());
            context.getModEventBus().post(new FMLClientSetupEvent());
        }
    }

    @Override
    public void key(int key, int action) {
        // The key and action are dropped, so the posted event carries no key data; Forge's
        // InputEvent.Key holds the key, scan code, action and modifiers.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    @Override
    public void respawn() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.Clone());
    }

    @Override
    public void leave() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    }

    /** The event's planes are taken when a listener canceled the event or changed them. */
    @Override
    public float[] fog(float start, float end) {
        ViewportEvent.RenderFog event = MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(start, end));
        float near = event.getNearPlaneDistance();
        float far = event.getFarPlaneDistance();
        return event.isCanceled() || near != start || far != end ? new float[] {near, far} : null;
    }
}
