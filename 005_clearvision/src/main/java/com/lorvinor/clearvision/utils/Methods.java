/*
 * Makes the game load its options again, using the options object that MinecraftGetters returns.
 */
package com.lorvinor.clearvision.utils;

import com.lorvinor.clearvision.MinecraftGetters;

public class Methods {
    public static void loadMcOptions() {
        MinecraftGetters.getGameOptions().load();
    }
}
