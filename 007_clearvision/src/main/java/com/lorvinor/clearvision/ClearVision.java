/*
 * Adds a key that toggles a night-vision mode on the client, and removes fog while the mode is on.
 * Client setup registers the key and reloads the options. The constructor registers this object on
 * the Forge bus, where the key, fog and respawn handlers run. Turning the mode on saves the
 * player's effect map and the main camera, then hands a NightVisionHashMap copy and a pre-ticked
 * ClearCamera to Helper.setValueToFinal. Turning it off hands the saved objects back. The state
 * lives in activeEffectsMap, originalCamera and isNightVisionEnabled, and every handler reads mc,
 * which client setup assigns.
 */
package com.lorvinor.clearvision;

import com.lorvinor.clearvision.classes.ClearCamera;
import com.lorvinor.clearvision.classes.NightVisionHashMap;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.commons.lang3.ArrayUtils;

@Mod(ClearVision.MODID)
public class ClearVision {
    public static final String MODID = "clearvision_by_modder";

    public Minecraft mc;
    /**
     * Setup fills the single slot, and onEvent reads index 0.
     */
    private final KeyMapping[] keys = new KeyMapping[1];
    /**
     * Holds the player's own effect map while the mode is on and is null while it is off, so
     * disableNightVision only restores a map that enableNightVision saved.
     */
    private Map<Holder<MobEffect>, MobEffectInstance> activeEffectsMap;
    private boolean isNightVisionEnabled;
    private Camera originalCamera;

    public ClearVision() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::doClientStuff);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void doClientStuff(FMLClientSetupEvent event) {
        // 296 is the GLFW key code for F7
        keys[0] = new KeyMapping("Night vision(ON/OFF)", 296, MODID);
        Options options = Minecraft.getInstance().options;
        // The new mappings are appended to the existing array rather than replacing it.
        for (KeyMapping key : keys)
            options.keyMappings = ArrayUtils.add(options.keyMappings, key);
        // Loaded again so that a saved binding for the new mapping is applied to it.
        options.load();

        // Renames the default development user
        mc = Minecraft.getInstance();
        User user = mc.getUser();
        if (user.getName().equals("Dev")) {
            User realUser = new User("modder", user.getProfileId(), user.getAccessToken(), user.getXuid(), user.getClientId(), user.getType());
            Helper.setValueToFinal(mc, User.class, realUser);
        }
    }

    @SubscribeEvent
    public void onLevelLoad(ClientPlayerNetworkEvent.Clone event) {
        // Disable restores the saved map and camera before enable captures them again, so the
        // wrapper never ends up wrapping itself. It comes back on only if it was on.
        boolean wasEnabled = isNightVisionEnabled;
        disableNightVision();
        if (wasEnabled)
            enableNightVision();
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onEvent(InputEvent.Key event) {
        // Any key event that arrives while this mapping is held flips the mode, and release events
        // see isDown false and do nothing.
        if (keys[0].isDown()) {
            if (isNightVisionEnabled)
                disableNightVision();
            else
                enableNightVision();
        }
    }

    @SubscribeEvent
    public void onFogRender(ViewportEvent.RenderFog event) {
        if (isNightVisionEnabled && mc.gameRenderer != null) {
            // The far plane is pushed out by 32 and the near plane is set to match it, so 192
            // becomes 224 for both and fog has no distance over which to build up. Cancelling the
            // event is what makes Forge apply the changed values.
            event.setFarPlaneDistance(event.getFarPlaneDistance() + 32);
            event.setNearPlaneDistance(event.getFarPlaneDistance());
            event.setCanceled(true);
        }
    }

    public void disableNightVision() {
        // Refills the saved map from the wrapper, so effects gained or lost while the mode was on
        // carry over. The synthetic night-vision instance that get returns is never stored, so
        // putAll does not copy it.
        if (activeEffectsMap != null && mc.player != null && mc.player.getActiveEffectsMap() != null) {
            activeEffectsMap.clear();
            activeEffectsMap.putAll(mc.player.getActiveEffectsMap());
            Helper.setValueToFinal(mc.player, LivingEntity.class, Map.class, activeEffectsMap);
            activeEffectsMap = null;
        }
        // The saved camera is handed back but not cleared, so a later disable passes it again.
        if (originalCamera != null)
            Helper.setValueToFinal(mc.gameRenderer, Camera.class, originalCamera);

        isNightVisionEnabled = false;
    }

    private void enableNightVision() {
        if (mc.player != null) {
            Map<Holder<MobEffect>, MobEffectInstance> original = mc.player.getActiveEffectsMap();
            activeEffectsMap = original;
            // The wrapper starts as a copy of the map, and from here on the game's effect updates
            // land in the wrapper, not in the saved original.
            Helper.setValueToFinal(mc.player, LivingEntity.class, Map.class, new NightVisionHashMap(original));
        }
        if (mc.level != null) {
            originalCamera = mc.gameRenderer.getMainCamera();
            ClearCamera clearCamera = new ClearCamera();
            // Third-person is passed whenever the camera type is not first person, with a partial
            // tick of 1.
            clearCamera.setup(mc.level, mc.player, !mc.options.getCameraType().isFirstPerson(), mc.options.getCameraType().isMirrored(), 1f);
            // Camera.tick moves the eye height halfway toward the entity's each call, so ten calls
            // leave about 1/1024 of the starting gap.
            for (int i = 0; i < 10; i++) {
                clearCamera.tick();
            }
            Helper.setValueToFinal(mc.gameRenderer, Camera.class, clearCamera);
        }
        isNightVisionEnabled = true;
    }
}
