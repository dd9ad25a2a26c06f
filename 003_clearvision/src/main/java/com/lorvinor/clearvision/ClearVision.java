/*
 * Toggles a client-side night vision mode with a key and keeps it in step across respawns and
 * disconnects. doClientStuff must run first: it stores the client in mc, which every other method
 * reads, and it adds the toggle key to the options. Enabling stores the player's effects map in
 * activeEffectsMap, installs a NightVisionHashMap built from it and captures the fog renderer.
 * Disabling reverses this. onFogRender sets shader fog to FogMode.NONE while the mode is enabled.
 */
package com.lorvinor.clearvision;

import com.lorvinor.clearvision.classes.NightVisionHashMap;
import com.lorvinor.clearvision.mixin.GameRendererAccessor;
import com.lorvinor.clearvision.mixin.LivingEntityAccessor;
import com.lorvinor.clearvision.mixin.MinecraftAccessor;
import com.lorvinor.clearvision.mixin.OptionsAccessor;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

import org.apache.commons.lang3.ArrayUtils;

public class ClearVision {


    /**
     * onKey reads index 0, so if doClientStuff skipped registration because options was null,
     * onKey throws IndexOutOfBoundsException.
     */
    private final ArrayList<KeyMapping> keys = new ArrayList<>();
    private static ClearVision instance;
    /**
     * Holds the player's own effects map while the mode is enabled, and is null otherwise.
     */
    private Map<Holder<MobEffect>, MobEffectInstance> activeEffectsMap;
    public Minecraft mc;
    private boolean isNightVisionEnabled = false;
    private FogRenderer fogr;

    public ClearVision(){
        // The static instance is the most recently constructed object.
        instance = this;
    }
    public static ClearVision getInstance(){
        return instance;
    }
    public void doClientStuff(){
        mc = Minecraft.getInstance();

        if(mc.options != null){
            KeyMapping keyOnOff = new KeyMapping("Night vision(ON/OFF)", 296, MinecraftGetters.getCategoryMisc());
            keys.add(keyOnOff);

            try {

                OptionsAccessor optionsAccessor = (OptionsAccessor) (Object) mc.options;

                // The options array cannot grow in place, so a one-longer copy with the new key is
                // written back. Loading afterwards applies the saved bindings to the array that
                // now holds it.
                optionsAccessor.clearvision$setKeyMappings(
                        ArrayUtils.add(optionsAccessor.clearvision$getKeyMappings(), keyOnOff)
                );

                mc.options.load();
            } catch (Exception e) {
                System.err.println("Failed to register PyCraft key mapping: " + e.getMessage());
            }
        }
        User user = MinecraftGetters.getMc().getUser();
        // Replace the default development account name
        if(user.getName().equals("Dev")) {
            ((MinecraftAccessor)MinecraftGetters.getMc()).clearvision$setUser(new User("TestPlayer",user.getProfileId(), user.getAccessToken(), user.getXuid(), user.getClientId()));
        }


    }

    public void onRespawn(){
        // The flag is read before disabling, because disableNightVision always clears it.
        boolean wasEnabled = isNightVisionEnabled;
        disableNightVision();
        if(wasEnabled){
            enableNightVision();
        }
    }

    public void onDisconnect(){
        disableNightVision();
    }

    public void onKey(){
        // Each call that finds the key held flips the mode, so calling on consecutive ticks while
        // the key is held toggles repeatedly.
        if(keys.get(0).isDown()){
            if(isNightVisionEnabled){
                disableNightVision();
            }
            else{
                enableNightVision();
            }
        }
    }


    public void onFogRender(){
        if(isNightVisionEnabled && mc.gameRenderer != null) {
            // toggleFog flips the global fog switch and returns the new value, so a true result is
            // flipped back and fog ends up off.
            if(FogRenderer.toggleFog()) FogRenderer.toggleFog();
            // fogr stays null if no level was loaded at enable time, and shader fog is then left
            // alone.
            if(fogr != null) {
                RenderSystem.setShaderFog(fogr.getBuffer(FogRenderer.FogMode.NONE));
            }
        }
    }

    public void disableNightVision(){
        if(activeEffectsMap !=null && mc.player != null && mc.player.getActiveEffectsMap() != null) {
            // The player's current entries are copied into the stored map before it is put back,
            // so effects gained while enabled survive.
            activeEffectsMap.clear();
            activeEffectsMap.putAll(mc.player.getActiveEffectsMap());
            ((LivingEntityAccessor) mc.player).clearvision$setActiveEffects(activeEffectsMap);
            // Nulling the field means a second disable won't reinstall anything.
            activeEffectsMap = null;
        }
        isNightVisionEnabled = false;

        // This mirrors the fog-render path: a false result is flipped so fog ends up on.
        if(!FogRenderer.toggleFog()) FogRenderer.toggleFog();
        fogr = null;
    }
    private void enableNightVision(){
        if(mc.player != null) {
            Map<Holder<MobEffect>, MobEffectInstance> original = mc.player.getActiveEffectsMap();

            // The same map object is kept, not a copy, so clearing it later empties the original.
            activeEffectsMap = original;
            ((LivingEntityAccessor) mc.player).clearvision$setActiveEffects(new NightVisionHashMap(original));
        }
        if( mc.level != null){
            fogr = ((GameRendererAccessor)Minecraft.getInstance().gameRenderer).clearvision$getFogRenderer();
        }
        // The flag is set even without a player, so rendering still suppresses fog.
        isNightVisionEnabled = true;
    }

    public boolean isEnabled(){
        return isNightVisionEnabled;
    }
}
