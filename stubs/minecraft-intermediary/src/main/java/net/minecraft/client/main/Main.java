// Stand-in for the game's entry point: builds the client, lets the loader start the mod, then runs the driver's commands.
package net.minecraft.client.main;

import java.util.List;
import java.util.Objects;

import com.mojang.blaze3d.systems.RenderSystem;

import launcher.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_304;
import net.minecraft.class_309;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_634;
import net.minecraft.class_638;

public class Main {
    public static void main(String[] args) throws Exception {
        // Unlike the game's main, which parses launch options such as --username into a
        // configuration and then runs its loop, this one builds its objects with no options and
        // treats each argument as a command; press and effect consume the following argument, and
        // keys and unknown commands print no status line.
        class_310 mc = new class_310();
        class_309 keyboard = new class_309();
        class_634 connection = new class_634();
        Launcher.hooks.start();
        print("start", mc);
        for (int i = 0; i < args.length; i++) {
            String command = args[i];
            switch (command) {
                case "join" -> {
                    mc.field_1687 = new class_638();
                    mc.field_1724 = new class_1309();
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
                    class_1294.ALL.stream().filter(effect -> effect.value().name().equals(name)).findFirst()
                            .ifPresent(effect -> mc.field_1724.addEffect(new class_1293(effect, 600)));
                }
                case "water" -> mc.field_1724.inWater = true;
                case "render" -> mc.field_1773.render();
                case "respawn" -> connection.handleRespawn();
                case "leave" -> mc.disconnect();
                case "keys" -> {
                    StringBuilder keys = new StringBuilder("keys:");
                    for (class_304 key : mc.field_1690.field_1839)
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

    private static void print(String command, class_310 mc) {
        class_1309 player = mc.field_1724;
        class_4184 camera = mc.field_1773.method_19418();
        System.out.println(command + ": user=" + mc.method_1548().method_1676() + " world=" + (mc.field_1687 != null ? "yes" : "no")
                + " nightVision=" + (player != null && player.hasEffect(class_1294.field_5925))
                + " blindness=" + (player != null && player.hasEffect(class_1294.field_5919))
                + " effects=" + (player != null ? player.method_6088().keySet() : List.of())
                + " camera=" + camera.getClass().getSimpleName() + " fluid=" + camera.method_19334()
                + " fog=" + Objects.toString(RenderSystem.getShaderFog(), "none"));
    }
}
