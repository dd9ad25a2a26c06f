/*
 * Static shortcuts to the running Minecraft client, its options, the options' key-mapping array
 * and the MISC key category; the first three read Minecraft.getInstance() again on each call.
 */
package com.lorvinor.clearvision;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

import org.jetbrains.annotations.NotNull;

public class MinecraftGetters {
        public static Minecraft getMc(){
            return Minecraft.getInstance();
        }

        @NotNull
        public static Options getGameOptions(){
            return getMc().options;
        }

        public static KeyMapping[] getOptionsKeyMappings(){
            return getGameOptions().keyMappings;
        }

        public static KeyMapping.Category getCategoryMisc(){
            return KeyMapping.Category.MISC;
        }
}
