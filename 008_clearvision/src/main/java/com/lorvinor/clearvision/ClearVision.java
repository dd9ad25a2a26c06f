/*
 * Runs a toggled clear-vision mode on the client. When it is switched on, the player's active
 * effects map is replaced with a NightVisionHashMap built from it, and the renderer's main camera
 * is replaced with a pre-ticked ClearCamera; the originals are kept so that switching off can put
 * them back. doClientStuff must run first, because it registers the toggle key and stores mc,
 * which every other method reads. The loader's event handlers call onKey, onRespawn, onDisconnect
 * and onFogRender, and the isNightVisionEnabled flag is the state they all share.
 */
package com.lorvinor.clearvision;

import com.lorvinor.clearvision.classes.ClearCamera;
import com.lorvinor.clearvision.classes.NightVisionHashMap;
import com.lorvinor.clearvision.utils.Methods;
import com.lorvinor.clearvision.utils.Utils;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.User;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.apache.commons.lang3.ArrayUtils;

public class ClearVision {
    /**
     * Index 0 is the toggle key read by onKey; it is only added in doClientStuff, so onKey before
     * that call would fail.
     */
    private final ArrayList<KeyMapping> keys = new ArrayList<>();
    /**
     * Each constructor call overwrites this, so the last instance created is the one returned.
     */
    private static ClearVision instance;
    /**
     * Refers to the player's own effects map while the mode is on, and is null otherwise;
     * disableNightVision restores only when it is set.
     */
    private Map<Holder<MobEffect>, MobEffectInstance> activeEffectsMap;
    private Camera originalCamera;
    public Minecraft mc;
    private boolean isNightVisionEnabled = false;

    public ClearVision() {
        instance = this;
    }

    public static ClearVision getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void doClientStuff() {

        // Key code 296 is the default binding, in the misc category.
        keys.add(new KeyMapping("Night vision(ON/OFF)", 296, MinecraftGetters.getCategoryMisc()));

        Options options = MinecraftGetters.getGameOptions();
        final KeyMapping[] keyMappings = MinecraftGetters.getOptionsKeyMappings();

        // ArrayUtils.addAll builds a new array with the existing mappings followed by the toggle
        // key; the old array is passed alongside, and the options are reloaded afterwards.
        Utils.setValueToFinal(options.getClass(), options,
                        KeyMapping[].class, ArrayUtils.addAll(keyMappings, keys.toArray()), keyMappings, -1);
        Methods.loadMcOptions();

        // Replace the default development user with a named one
        User user = MinecraftGetters.getMc().getUser();
        // Only a session named "Dev" is replaced, by a user with the same profile id, tokens and
        // type.
        if (user.getName().equals("Dev")) {
            Utils.setValueToFinal(Minecraft.class, MinecraftGetters.getMc(), User.class,
                    new User("SamplePlayer", user.getProfileId(), user.getAccessToken(), user.getXuid(),
                            user.getClientId(), user.getType()));
        }
        this.mc = MinecraftGetters.getMc();
    }

    public void onRespawn() {
        // The flag is read before disableNightVision clears it, so the mode is applied again to
        // the new player and camera only if it was on.
        boolean wasEnabled = isNightVisionEnabled;
        disableNightVision();
        if (wasEnabled) enableNightVision();
    }

    public void onDisconnect() {
        disableNightVision();
    }

    public void onKey() {
        // Any key event that arrives while the toggle key is held flips the mode.
        if (keys.get(0).isDown()) {
            if (isNightVisionEnabled) {
                disableNightVision();
            } else {
                enableNightVision();
            }
        }
    }

    public void onFogRender() {
        if (isNightVisionEnabled && mc.gameRenderer != null) {
            // With fog starting at Float.MAX_VALUE, no distance is close enough to be fogged.
            RenderSystem.setShaderFogStart(Float.MAX_VALUE);
        }
    }

    public void disableNightVision() {
        if (activeEffectsMap != null && mc.player != null && mc.player.getActiveEffectsMap() != null) {
            // The original map is refilled from the current map before it is put back, so effects
            // gained while the mode was on are kept.
            activeEffectsMap.clear();
            activeEffectsMap.putAll(mc.player.getActiveEffectsMap());
            Utils.setValueToFinal(LivingEntity.class, mc.player, Map.class, activeEffectsMap);
            // Clearing the reference makes a second disable skip this block.
            activeEffectsMap = null;
        }
        if (originalCamera != null) {
            // originalCamera is never cleared, so each later disable installs it again.
            Utils.setValueToFinal(mc.gameRenderer, Camera.class, originalCamera);
        }
        isNightVisionEnabled = false;
    }

    @SuppressWarnings("unchecked")
    private void enableNightVision() {
        if (mc.player != null) {
            Map<Holder<MobEffect>, MobEffectInstance> original = mc.player.getActiveEffectsMap();
            activeEffectsMap = original;
            Utils.setValueToFinal(LivingEntity.class, mc.player, Map.class, new NightVisionHashMap(original));
        }

        // The camera is only swapped while a level is loaded; the third argument to setup is true
        // for any view that is not first-person.
        if (mc.level != null) {
            originalCamera = mc.gameRenderer.getMainCamera();
            ClearCamera clearCamera = new ClearCamera();
            clearCamera.setup(mc.level, mc.player, !mc.options.getCameraType().isFirstPerson(), mc.options.getCameraType().isMirrored(), 1.f);
            for (int i = 0; i < 10; i++) {
                clearCamera.tick();
            }
            Utils.setValueToFinal(mc.gameRenderer, Camera.class, clearCamera);
        }

        isNightVisionEnabled = true;
    }

    public boolean isEnabled() {
        return isNightVisionEnabled;
    }
}
