/*
 * Static shortcuts to the client object, its options, the options' key array, and a fixed category
 * key. Each call reads the current values afresh.
 */
package com.lorvinor.clearvision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class MinecraftGetters {
    public static class_310 getMc() {
        return class_310.method_1551();
    }

    @NotNull
    public static class_315 getGameOptions() {
        return getMc().field_1690;
    }

    /**
     * Returns the live array field; after ClearVision replaces that field, later calls see the
     * extended array.
     */
    public static class_304[] getOptionsKeyMappings() {
        return getGameOptions().field_1839;
    }

    public static String getCategoryMisc() {
        return "key.categories.misc";
    }
}
