/*
 * Forge entry point that builds one ClearVision during client setup and forwards key, logout,
 * player-clone and fog events to it. Any of these events arriving before setup would find
 * clearVision still null.
 */
package com.lorvinor.clearvision;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ClearVisionLoader.MODID)
public class ClearVisionLoader {
    public  static final String MODID = "clearvision_by_modder";

    private ClearVision clearVision;

    public ClearVisionLoader()
    {
        // Setup is a mod-bus event, while the @SubscribeEvent handlers below are registered on the
        // game event bus.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void init(final FMLClientSetupEvent event){
        clearVision = new ClearVision();
        clearVision.doClientStuff();
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onEvent(InputEvent.Key event) {
        clearVision.onKey();
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onLogout(final ClientPlayerNetworkEvent.LoggingOut event) {
        clearVision.onDisconnect();
    }


    @SubscribeEvent
    public void onLevelLoad(ClientPlayerNetworkEvent.Clone event) {
       // Clone fires when the client player object is replaced, so the effects map and camera are
       // applied again to the new player.
       clearVision.onRespawn();
    }

    @SubscribeEvent
    public void onFogRender(ViewportEvent.RenderFog event) {
        // Fog is altered only while the mode is on; otherwise the event is left untouched.
        if(clearVision.isEnabled()){
            clearVision.onFogRender();
            event.setCanceled(false);
        }
    }
}
