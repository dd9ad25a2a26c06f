// Stand-in for the game's client (Mojang names).
package net.minecraft.client;

import java.util.Optional;
import java.util.UUID;

import launcher.Launcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.LivingEntity;

public class Minecraft {
    private static Minecraft instance;
    /**
     * Fixed user; the game's client takes it from the launch configuration.
     */
    private final User user = new User("Dev", new UUID(0, 1), "token", Optional.empty(), Optional.empty(), User.Type.MSA);
    public final Options options = new Options();
    public final GameRenderer gameRenderer = new GameRenderer();
    public LivingEntity player;
    public ClientLevel level;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void disconnect() {
        Launcher.hooks.leave();
        level = null;
        player = null;
    }
}
