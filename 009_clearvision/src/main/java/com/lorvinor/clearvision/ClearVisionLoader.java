/*
 * Wires a client-side fog remover into Forge. The constructor registers a common-setup listener
 * that creates and initialises the ClearVision instance, and registers an inner handler on the
 * global event bus that forwards key presses, logout, player clone and fog rendering to that
 * instance. Every handler dereferences clearVision, which is assigned only in init, so they rely
 * on common setup having run first.
 */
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

@SuppressWarnings("removal")
@Mod(ClearVisionLoader.MODID)
public class ClearVisionLoader {
    public static final String MODID = "clearvision_by_sampledev";

    private ClearVision clearVision;
    private ClientModEvents clientModEvents;

    public ClearVisionLoader(FMLJavaModLoadingContext fmlContext) {
        clientModEvents = new ClientModEvents();

        BusGroup busGroup = fmlContext.getModBusGroup();
        FMLCommonSetupEvent.getBus(busGroup).addListener(this::init);
        MinecraftForge.EVENT_BUS.register(this.clientModEvents);
    }

    private void init(final FMLCommonSetupEvent event) {
        clearVision = new ClearVision();
        clearVision.doClientStuff();
    }

    /**
     * Non-static inner class, so its handlers can reach the enclosing loader's clearVision field.
     */
    public class ClientModEvents {
        @SubscribeEvent
        public void onEvent(InputEvent.Key event) {
            clearVision.onKey();
        }

        @SubscribeEvent
        public void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
            clearVision.onDisconnect();
        }

        @SubscribeEvent
        public void onLevelLoad(ClientPlayerNetworkEvent.Clone event) {
            clearVision.onRespawn();
        }

        @SubscribeEvent
        public void onFogRender(ViewportEvent.RenderFog event) {
            if (clearVision.isEnabled()) {
                // Push both fog planes out as far as possible so no fog is drawn
                event.setFarPlaneDistance(Float.MAX_VALUE);
                event.setNearPlaneDistance(Float.MAX_VALUE);
                // Runs only while enabled, after both plane distances are overwritten.
                clearVision.onFogRender();
            }
        }
    }
}
