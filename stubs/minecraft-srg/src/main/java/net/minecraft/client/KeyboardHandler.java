// Stand-in for the game's keyboard input.
package net.minecraft.client;

import launcher.Launcher;

public class KeyboardHandler {
    /**
     * Takes only key and action; the game's keyPress also takes the window.
     */
    public void keyPress(int key, int action) {
        for (KeyMapping mapping : Minecraft.m_91087_().f_91066_.f_92059_)
            if (mapping.getKey() == key)
                mapping.setDown(action != 0);
        Launcher.hooks.key(key, action);
    }
}
