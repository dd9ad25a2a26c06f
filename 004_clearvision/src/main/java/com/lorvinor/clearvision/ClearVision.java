/*
 * Toggles a client-side night-vision mode by using the Utils reflection helpers to swap two
 * objects and then put them back. The player's effect map is replaced with a NightVisionHashMap,
 * and the renderer's camera is replaced with a ClearCamera. activeEffectsMap, originalCamera and
 * fogr hold the swapped-out or captured objects while the mode is on, and disableNightVision
 * restores and clears them. doClientStuff must run first: it registers the toggle key that onKey
 * reads and assigns mc, which every other method dereferences. onFogRender is reached from
 * FogRendererMixin.
 */
package com.lorvinor.clearvision;

import com.lorvinor.clearvision.ext.ClearCamera;
import com.lorvinor.clearvision.ext.NightVisionHashMap;
import com.lorvinor.clearvision.utils.Methods;
import com.lorvinor.clearvision.utils.Utils;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_320;
import net.minecraft.class_4184;
import net.minecraft.class_6880;
import net.minecraft.class_758;

import org.apache.commons.lang3.ArrayUtils;

@Environment(EnvType.CLIENT)
public class ClearVision {

    /**
     * Key mappings added by this class; onKey reads index 0 as the toggle.
     */
    private final ArrayList<class_304> keys = new ArrayList<>();
    /**
     * Set by each constructor call, so the latest instance wins; it stays null until one is built.
     */
    private static ClearVision instance;
    /**
     * Holds the player's original map object while the mode is on, and is null otherwise.
     */
    private Map<class_6880<class_1291>, class_1293> activeEffectsMap;
    private class_4184 originalCamera;
    public class_310 mc;
    private boolean isNightVisionEnabled = false;
    private class_758 fogr;

    public ClearVision() {
        instance = this;
    }

    public static ClearVision getInstance() {
        return instance;
    }

    /**
     * The new key array from ArrayUtils.addAll is the existing mappings followed by this class's
     * keys, and it is written back before Methods.loadMcOptions runs.
     */
    public void doClientStuff() {

        keys.add(new class_304("Night vision(ON/OFF)", 296, MinecraftGetters.getCategoryMisc()));

        class_315 options = MinecraftGetters.getGameOptions();
        class_304[] keyMappings = MinecraftGetters.getOptionsKeyMappings();

        // Append the mod's key mappings to the final key mapping array of the game options
        Utils.setValueToFinal(options.getClass(), options, class_304[].class, ArrayUtils.addAll(keyMappings, keys.toArray()), keyMappings, -1);

        Methods.loadMcOptions();

        class_320 user = MinecraftGetters.getMc().method_1548();
        // Only a session named "Dev" is replaced, by a copy renamed "sample_player" with its other
        // fields carried over.
        if (user.method_1676().equals("Dev"))
            Utils.setValueToFinal(class_310.class, MinecraftGetters.getMc(), class_320.class, new class_320("sample_player", user.method_44717(), user.method_1674(), user.method_38741(), user.method_38740()));
        mc = MinecraftGetters.getMc();
    }

    /**
     * Disabling first and re-enabling only if the mode was on rebuilds the swapped map and camera
     * against the current player and world.
     */
    public void onRespawn() {
        boolean wasEnabled = isNightVisionEnabled;
        disableNightVision();
        if (wasEnabled)
            enableNightVision();
    }

    public void onDisconnect() {
        disableNightVision();
    }

    public void onKey() {
        if (keys.get(0).method_1434()) {
            if (isNightVisionEnabled)
                disableNightVision();
            else
                enableNightVision();
        }
    }

    public void onFogRender() {
        // Fog is only overridden while the mode is on, and only if a fog object was captured when
        // enabling.
        if (isNightVisionEnabled&&mc.field_1773!=null) {
            if(class_758.method_63521())class_758.method_63521();
            if(fogr!=null) {
                RenderSystem.setShaderFog(fogr.method_71109(class_758.class_4596.field_60101));
            }

        }
    }

    public void disableNightVision() {
        // Restore the player's original effect map, carrying over the current effects
        if (activeEffectsMap != null && mc.field_1724 != null&&mc.field_1724.method_6088()!=null) {
            // The current entries are copied into the original object before it is reinstated, so
            // effects gained while the mode was on are kept.
            activeEffectsMap.clear();
            activeEffectsMap.putAll(mc.field_1724.method_6088());
            Utils.setValueToFinal(class_1309.class, mc.field_1724, Map.class, activeEffectsMap);
            // Clearing the saved map means a second disable does not reinstate it again.
            activeEffectsMap = null;
        }

        if (originalCamera != null)
            Utils.setValueToFinal(mc.field_1773, class_4184.class, originalCamera);
        isNightVisionEnabled = false;
         if(!class_758.method_63521())class_758.method_63521();
            fogr = null;



    }

    /**
     * Each part is guarded on its own: with no player the map is left alone, and with no world the
     * camera is. The flag is set in every case.
     */
    private void enableNightVision() {

        if (mc.field_1724 != null) {
            Map<class_6880<class_1291>, class_1293> original = mc.field_1724.method_6088();
            activeEffectsMap = original;
            Utils.setValueToFinal(class_1309.class, mc.field_1724, Map.class, new NightVisionHashMap(original));

        }
        if (mc.field_1687 != null) {
            originalCamera = mc.field_1773.method_19418();

            ClearCamera clearCamera = new ClearCamera();
            clearCamera.method_19321(mc.field_1687, mc.field_1724, !mc.field_1690.method_31044().method_31034(),
                    mc.field_1690.method_31044().method_31035(), 1.0F);
            // Tick the new camera several times so its state settles before use
            for (int i = 0; i < 10; i++) {
                clearCamera.method_19317();
            }
            Utils.setValueToFinal(mc.field_1773, class_4184.class, clearCamera);

            try {
                fogr = (class_758) Utils.getValueReflection(class_310.method_1551().field_1773, class_758.class);
            } catch (IllegalAccessException e) {
                // A reflection access failure is rethrown unchecked, so isNightVisionEnabled is
                // not set.
                throw new RuntimeException(e);
            }

        }

        isNightVisionEnabled = true;
    }

    public boolean isEnabled() {
        return isNightVisionEnabled;
    }
}
