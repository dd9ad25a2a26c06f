/*
 * Thin wrapper that calls method_1636 on the current options; ClearVision calls it after the key
 * array grows.
 */
package com.lorvinor.clearvision.utils;

import com.lorvinor.clearvision.MinecraftGetters;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Methods {
    public static void loadMcOptions() {
        MinecraftGetters.getGameOptions().method_1636();
    }
}
