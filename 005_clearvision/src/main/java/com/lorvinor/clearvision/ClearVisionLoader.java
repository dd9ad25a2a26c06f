package com.lorvinor.clearvision;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The main class for the Clear Vision mod.
 * This class is responsible for registering the mod to the Forge API and handling events.
 */
@Mod(ClearVisionLoader.MODID)
public class ClearVisionLoader {
    /**
     * The unique id for this mod.
     */
    public static final String MODID = "clearvision_by_author";

    private ClearVision clearVision;
    private ClientModEvents clientModEvents;

    /**
     * The key, logout, clone and fog listeners go on the game bus at construction, while
     * ClearVision is made later in init.
     */
    public ClearVisionLoader(FMLJavaModLoadingContext context) {
        clientModEvents = new ClientModEvents();
        BusGroup modBusGroup = context.getModBusGroup();
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::init);
        MinecraftForge.EVENT_BUS.register(clientModEvents);
    }

    /**
     * Until this runs clearVision is null, so any listener firing earlier would throw.
     */
    private void init(final FMLCommonSetupEvent event) {
        clearVision = new ClearVision();
        clearVision.doClientStuff();
    }

    /**
     * Game event listeners registered on the Forge event bus.
     */
    public class ClientModEvents {

        @SubscribeEvent(priority = 0)
        public void onEvent(InputEvent.Key event) {
            clearVision.onKey();
        }
        @SubscribeEvent
        public void onLogout(ClientPlayerNetworkEvent.LoggingOut event){
            clearVision.onDisconnect();
        }
        @SubscribeEvent
        public void onLevelLoad(ClientPlayerNetworkEvent.Clone event){
            clearVision.onRespawn();
        }
        @SubscribeEvent
        public void onFogRender(ViewportEvent.RenderFog event){
            //if enabled we set fog to be disabled
            if (clearVision.isEnabled()){
                // Putting both fog planes at the largest float pushes fog past any visible
                // distance.
                event.setFarPlaneDistance(Float.MAX_VALUE);
                event.setNearPlaneDistance(Float.MAX_VALUE);
                clearVision.onFogRender();
            }
        }
    }
}
