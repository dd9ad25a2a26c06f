/*
 * Client-only entry point. When the mod container is built, it registers a config screen factory,
 * and on client setup it runs the client work of a newly created ClearVision object.
 */
package com.lorvinor.clearvision;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = ClearVisionMod.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = ClearVisionMod.MODID, value = Dist.CLIENT)
public class ClearVisionClient {

    public ClearVisionClient(ModContainer container) {
        // Lets the mod list open NeoForge's generic configuration screen for this mod.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        new ClearVision().doClientStuff();
    }
}
