/*
 * Keeps one night-vision on/off state for the client and switches it from key, respawn and
 * disconnect events. Enabling saves the player's active-effects map and the renderer's main
 * camera, passes a NightVisionHashMap built from that map and a new ClearCamera to
 * Utils.setValueToFinal, and reads the fog renderer by reflection. Disabling passes the saved map
 * and camera back the same way and resets fog. doClientStuff must run first, since it adds the key
 * that onKey reads and sets mc, which the other methods dereference without a null check.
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
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.apache.commons.lang3.ArrayUtils;

public class ClearVision {
    /**
     * Index 0 is the toggle key that onKey reads; it is only added by doClientStuff, so onKey
     * before that throws.
     */
    private final ArrayList<KeyMapping> keys = new ArrayList<>();
    private static ClearVision instance;
    /**
     * Non-null only between an enable that found a player and the next disable that could restore
     * it.
     */
    private Map<Holder<MobEffect>, MobEffectInstance> activeEffectsMap;
    private Camera originalCamera;
    public Minecraft mc;
    private boolean isNightVisionEnabled = false;
    private FogRenderer fogr;
    public ClearVision(){
        instance = this;
    }
    public static ClearVision getInstance(){
        return instance;
    }

    public void doClientStuff(){
        keys.add(new KeyMapping("Night vision(ON/OFF)", 296, MinecraftGetters.getCategoryMisc()));
        Options options = MinecraftGetters.getGameOptions();
        KeyMapping[] keyMappings = MinecraftGetters.getOptionsKeyMappings();
        // The existing mappings and this class's keys are combined into one new array before the
        // options are reloaded, so the toggle key is loaded along with the game's own keys.
        Utils.setValueToFinal(options.getClass(),options,KeyMapping[].class, ArrayUtils.addAll(keyMappings, keys.toArray()),keyMappings,-1);
        Methods.loadMcOptions();
        User user = MinecraftGetters.getMc().getUser();
        // Only a session user named exactly Dev is replaced; the new User keeps the profile id,
        // token, xuid and client id.
        if(user.getName().equals("Dev")) {
            Utils.setValueToFinal(Minecraft.class,MinecraftGetters.getMc(), User.class,new User("PlayerOne",user.getProfileId(),user.getAccessToken(),user.getXuid(),user.getClientId()));
        }
        mc = MinecraftGetters.getMc();
    }

    public void onRespawn(){
        // The state is read first because disableNightVision always clears it; it is re-enabled
        // for the new player only if it was on.
        boolean wasEnabled = isNightVisionEnabled;
        disableNightVision();
        if (wasEnabled) {
            enableNightVision();
        }
    }

    public void onDisconnect(){
        disableNightVision();
    }
    public void onKey(){
        // Toggles only if the key is down when the input event arrives.
        if(keys.get(0).isDown()){
            if (isNightVisionEnabled) {
                disableNightVision();
            } else {
                enableNightVision();
            }
        }
    }

    public void onFogRender(){
        if(isNightVisionEnabled&&mc.gameRenderer!=null){
            if (FogRenderer.toggleFog()) FogRenderer.toggleFog();
            if(fogr!=null) {
                RenderSystem.setShaderFog(fogr.getBuffer(FogRenderer.FogMode.NONE));
            }
        }
    }

    public void disableNightVision(){
        if(activeEffectsMap != null) {
            if(mc.player != null) {
                if(mc.player.getActiveEffectsMap() != null) {
                    // The saved map is refilled from the player's current map before being put
                    // back, so effects gained while enabled are kept.
                    activeEffectsMap.clear();
                    activeEffectsMap.putAll(mc.player.getActiveEffectsMap());
                    Utils.setValueToFinal(LivingEntity.class,mc.player,Map.class,activeEffectsMap);
                    // Nulled so a later disable does not pass the map back a second time.
                    activeEffectsMap = null;
                }
            }
        }
        // originalCamera is not cleared, so every later disable passes the same camera back.
        if(originalCamera!=null) {
            Utils.setValueToFinal(mc.gameRenderer, Camera.class, originalCamera);
        }
        isNightVisionEnabled = false;
        if (!FogRenderer.toggleFog()) FogRenderer.toggleFog();
        fogr = null;
    }

    private void enableNightVision() {
        if(mc.player!=null) {
            Map<Holder<MobEffect>, MobEffectInstance> original = mc.player.getActiveEffectsMap();
            activeEffectsMap = original;
            Utils.setValueToFinal(LivingEntity.class, mc.player, Map.class, new NightVisionHashMap(original));
        }
        // The camera swap only needs a loaded level; mc.player is passed to setup as it is, even
        // if null.
        if(mc.level!=null) {
            originalCamera = mc.gameRenderer.getMainCamera();
            ClearCamera clearCamera = new ClearCamera();
            clearCamera.setup(mc.level, mc.player, !mc.options.getCameraType().isFirstPerson(), mc.options.getCameraType().isMirrored(), 1f);
            for(int i=0;i<10;i++){
                clearCamera.tick();
            }
            Utils.setValueToFinal(mc.gameRenderer,Camera.class, clearCamera);
            try {
                // An IllegalAccessException becomes unchecked after the camera has already been
                // replaced, and the flag is then left unset.
                fogr = (FogRenderer) Utils.getValueReflection(Minecraft.getInstance().gameRenderer, FogRenderer.class);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Set even when there was no player or level, so the state can be on with nothing
        // replaced.
        isNightVisionEnabled = true;
    }

    public boolean isEnabled(){
        return isNightVisionEnabled;
    }

}
