// Stand-in for the game's entry point: builds the client, lets the loader start the mod, then runs the driver's commands.
package net.minecraft.client.main;

import java.util.List;
import java.util.Objects;

import com.mojang.blaze3d.systems.RenderSystem;

import launcher.Launcher;
import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class Main {
    public static void main(String[] args) throws Exception {
        // Unlike the game's main, which parses launch options such as --username into a
        // configuration and then runs its loop, this one builds the client with no options and
        // treats each argument as a command; press and effect consume the following argument, and
        // keys and unknown commands print no status line.
        Minecraft mc = new Minecraft();
        KeyboardHandler keyboard = new KeyboardHandler();
        ClientPacketListener connection = new ClientPacketListener();
        Launcher.hooks.start();
        print("start", mc);
        for (int i = 0; i < args.length; i++) {
            String command = args[i];
            switch (command) {
                case "join" -> {
                    mc.level = new ClientLevel();
                    mc.player = new LivingEntity();
                }
                case "press" -> {
                    int key = Integer.parseInt(args[++i]);
                    command += " " + key;
                    keyboard.keyPress(key, 1);
                    keyboard.keyPress(key, 0);
                }
                case "effect" -> {
                    String name = args[++i];
                    command += " " + name;
                    MobEffects.ALL.stream().filter(effect -> effect.value().name().equals(name)).findFirst()
                            .ifPresent(effect -> mc.player.addEffect(new MobEffectInstance(effect, 600)));
                }
                case "water" -> mc.player.inWater = true;
                case "render" -> mc.gameRenderer.render();
                case "respawn" -> connection.handleRespawn();
                case "leave" -> mc.disconnect();
                case "keys" -> {
                    StringBuilder keys = new StringBuilder("keys:");
                    for (KeyMapping key : mc.options.keyMappings)
                        keys.append(' ').append(key.getName()).append('=').append(key.getKey());
                    System.out.println(keys);
                    continue;
                }
                default -> {
                    if (!Launcher.hooks.command(command))
                        System.out.println("unknown command: " + command);
                    continue;
                }
            }
            print(command, mc);
        }
    }

    private static void print(String command, Minecraft mc) {
        LivingEntity player = mc.player;
        Camera camera = mc.gameRenderer.getMainCamera();
        System.out.println(command + ": user=" + mc.getUser().getName() + " world=" + (mc.level != null ? "yes" : "no")
                + " nightVision=" + (player != null && player.hasEffect(MobEffects.NIGHT_VISION))
                + " blindness=" + (player != null && player.hasEffect(MobEffects.BLINDNESS))
                + " effects=" + (player != null ? player.getActiveEffectsMap().keySet() : List.of())
                + " camera=" + camera.getClass().getSimpleName() + " fluid=" + camera.getFluidInCamera()
                + " fog=" + Objects.toString(RenderSystem.getShaderFog(), "none"));
    }
}
