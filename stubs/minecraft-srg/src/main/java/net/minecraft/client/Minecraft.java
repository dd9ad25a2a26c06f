// Stand-in for the game's client (SRG names).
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
    public final Options f_91066_ = new Options();
    public final GameRenderer f_91063_ = new GameRenderer();
    public LivingEntity f_91074_;
    public ClientLevel f_91073_;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public User m_91094_() {
        return user;
    }

    public void disconnect() {
        Launcher.hooks.leave();
        f_91073_ = null;
        f_91074_ = null;
    }
}
