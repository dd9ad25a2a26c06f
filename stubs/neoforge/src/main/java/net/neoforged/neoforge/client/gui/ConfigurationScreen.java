// Stand-in for NeoForge's generic configuration screen of a mod.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    /**
     * modListScreen is ignored, unlike NeoForge.
     */
    public ConfigurationScreen(ModContainer container, Screen modListScreen) {
        super(container.getModId() + " configuration");
    }
}
