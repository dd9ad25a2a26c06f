// Stand-in for the game's connection to the server.
package net.minecraft.client.multiplayer;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

public class ClientPacketListener {
    /**
     * The game's handler takes a respawn packet.
     */
    public void handleRespawn() {
        Minecraft.m_91087_().f_91074_ = new LivingEntity();
        Launcher.hooks.respawn();
    }
}
