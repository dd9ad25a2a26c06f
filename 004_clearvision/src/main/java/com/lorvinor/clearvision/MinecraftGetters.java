/*
 * Static accessors that all start from class_310.method_1551(). The game options come from its
 * field_1690, the key mapping array from those options' field_1839, and a fixed category constant
 * is the one used for the mod's toggle key.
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

    public static @NotNull class_315 getGameOptions() {
        return getMc().field_1690;
    }

    public static class_304[] getOptionsKeyMappings() {
        return getGameOptions().field_1839;
    }

    public static class_304.class_11900 getCategoryMisc() {
        return class_304.class_11900.field_62556;
    }
}
