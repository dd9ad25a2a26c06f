/*
 * Toggles a client-side night vision and fog-free view with one key by using reflection to swap
 * the player's effect map and the renderer's camera, then putting both back. doClientStuff must
 * run first, since it registers the key and sets mc, which every hook reads. enableNightVision
 * saves the originals in activeEffectsMap and originalCamera, and disableNightVision restores them
 * and clears that state. The respawn and disconnect hooks go through disable, and onFogRender
 * strips fog on each fog setup while the flag is on.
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
import net.minecraft.class_9958;

import org.apache.commons.lang3.ArrayUtils;

@Environment(EnvType.CLIENT)
public class ClearVision {
    /**
     * Index 0 is the toggle key that onKey polls; the list's contents are appended to the game's
     * key array.
     */
    private final ArrayList<class_304> keys = new ArrayList<>();
    /**
     * Holds the most recently constructed object, which the mixins reach through getInstance.
     */
    private static ClearVision instance;

    /**
     * Null whenever nothing is saved, so disableNightVision restores effects only after a
     * successful enable.
     */
    private Map<class_6880<class_1291>, class_1293> activeEffectsMap;
    private class_4184 originalCamera;
    public class_310 mc;
    private boolean isNightVisionEnabled = false;

    public ClearVision() {
        instance = this;
    }

    public static ClearVision getInstance() {
        return instance;
    }


    public void doClientStuff() {
        keys.add(new class_304("Night vision(ON/OFF)", 296, MinecraftGetters.getCategoryMisc()));

        // Add keys to game options
        class_315 options = MinecraftGetters.getGameOptions();
        class_304[] keyMappings = MinecraftGetters.getOptionsKeyMappings();
        // Passing the old array as previous with skippedNumber -1 skips every field of that type
        // until one holds that exact array, then writes the combined array into it.
        Utils.setValueToFinal(options.getClass(), options, class_304[].class, ArrayUtils.addAll(keyMappings, keys.toArray()), keyMappings, -1);
        // Runs after the array grows, so the options call sees the new key.
        Methods.loadMcOptions();

        class_320 user = MinecraftGetters.getMc().method_1548();
        // For a user named "Dev", the client's user field is replaced with a copy named
        // "sampledev" that keeps the other values.
        if (user.method_1676().equals("Dev")) Utils.setValueToFinal(class_310.class, MinecraftGetters.getMc(), class_320.class, new class_320("sampledev", user.method_44717(), user.method_1674(), user.method_38741(), user.method_38740(), user.method_35718()));

        // mc is set last; the hooks dereference it, so they fail if they run before this.
        mc = MinecraftGetters.getMc();
    }

    public void onRespawn() {
        // The flag is read first because disableNightVision clears it; re-enabling then builds a
        // fresh map and camera for the new player.
        boolean nightVision = isNightVisionEnabled;
        disableNightVision();
        if (nightVision) enableNightVision();
    }

    public void onDisconnect() {
        disableNightVision();
    }

    public void onKey() {
        if (keys.get(0).method_1434()) {
            if (isNightVisionEnabled) disableNightVision();
            else enableNightVision();
        }
    }

    public void onFogRender() {
        if (!isNightVisionEnabled || mc.field_1773 == null) return;
        boolean fogEnabled = class_758.method_63521();
        // Call again when the first call reports fog as enabled
        if (fogEnabled) class_758.method_63521();
        // Force remove fog
        RenderSystem.setShaderFog(class_9958.field_53065);
    }

    public void disableNightVision() {
        // Put potion effects back
        if (activeEffectsMap != null && mc.field_1724 != null && mc.field_1724.method_6088() != null) {
            // HashMap.putAll walks the entry set rather than calling get, so the fake effect from
            // NightVisionHashMap is not copied back, while effects changed during the toggle are.
            activeEffectsMap.clear();
            activeEffectsMap.putAll(mc.field_1724.method_6088());
            Utils.setValueToFinal(class_1309.class, mc.field_1724, Map.class, activeEffectsMap);
            activeEffectsMap = null;
        }
        // Put original Camera back
        if (originalCamera != null) Utils.setValueToFinal(mc.field_1773, class_4184.class, originalCamera);

        isNightVisionEnabled = false;

        // Call again when the first call reports fog as disabled
        boolean fogEnabled = class_758.method_63521();
        if (!fogEnabled) class_758.method_63521();
    }

    /**
     * The player's effect map is saved and replaced by a NightVisionHashMap copy; without a
     * player, nothing is saved and later restores do nothing.
     */
    private void enableNightVision() {

        // Add night vision potion effect
        if (mc.field_1724 != null) Utils.setValueToFinal(class_1309.class, mc.field_1724, Map.class, new NightVisionHashMap((activeEffectsMap = mc.field_1724.method_6088())));

        // If the world isn't null swap in the clear camera (but we have to hold a reference to the original one)
        if (mc.field_1687 != null) {
            // The live camera is kept so disableNightVision can reinstate it.
            originalCamera = mc.field_1773.method_19418();
            ClearCamera clearCamera = new ClearCamera();
            // The new camera is set up from the current world, player, and perspective settings,
            // with 1f as the last argument.
            clearCamera.method_19321(mc.field_1687, mc.field_1724, !mc.field_1690.method_31044().method_31034(), mc.field_1690.method_31044().method_31035(), 1f);
            for (int i =0;i < 10;i++) {
                clearCamera.method_19317();
            }
            Utils.setValueToFinal(mc.field_1773, class_4184.class, clearCamera);
        }

        // The flag is set even when player or world was null, so toggling off then restores only
        // what was saved.
        isNightVisionEnabled = true;
    }

    public boolean isEnabled() {
        return isNightVisionEnabled;
    }
}
