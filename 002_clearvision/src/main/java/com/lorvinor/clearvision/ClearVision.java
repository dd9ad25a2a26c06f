/*
 * Toggles a client-side view with one key mapping. Enabling hands a NightVisionHashMap copy of the
 * f_91074_ entity's effects map, and a ClearCamera for mc.f_91063_, to Helper.setValueToFinal, and
 * keeps the originals in fields. Disabling hands those originals back. isNightVisionEnabled is the
 * flag shared by the key, clone and fog handlers, and every path that turns the view on or off
 * goes through disableNightVision or enableNightVision.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.commons.lang3.ArrayUtils;

//The value here should match an entry in the META-INF/mods.toml file
@Mod(ClearVision.MODID)
public class ClearVision
{

	public static final String MODID = "clearvision_by_modauthor";
	/**
	 * Filled only in doClientStuff, and onEvent reads slot 0, so client setup must run before key
	 * events are handled.
	 */
	private final KeyMapping[] keys = new KeyMapping[1];
	/**
	 * Holds the original map only while enabled; null means disableNightVision has nothing to
	 * restore.
	 */
	private Map<MobEffect, MobEffectInstance> activeEffectsMap;
	private boolean isNightVisionEnabled;
	/**
	 * Not cleared on disable, so each later disable passes the same camera again.
	 */
	private Camera originalCamera;
	public Minecraft mc;

	public ClearVision()
	{
		// Register the doClientStuff method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void doClientStuff(final FMLClientSetupEvent event)
	{
		// Register key bindings
		keys[0] = new KeyMapping("Night vision(ON/OFF)", 296, ClearVision.MODID);

		final Options settings = Minecraft.m_91087_().f_91066_;
		for (final KeyMapping key : keys)
		{
			// ArrayUtils.add returns a new, longer array rather than growing the old one, which is
			// why the field is reassigned.
			settings.f_92059_ = ArrayUtils.add(settings.f_92059_, key);
		}
		// Loaded again so that a saved binding for the new mapping is applied to it.
		settings.m_92140_();

		this.mc = Minecraft.m_91087_();
		User user = this.mc.m_91094_();

		// The User replacement happens only when m_92546_() returns exactly "Dev"; the other five
		// constructor values are copied from the current user.
		if (user.m_92546_().equals("Dev")) {
			Helper.setValueToFinal(this.mc, User.class, new User("player_one", user.m_240411_(), user.m_92547_(), user.m_193806_(), user.m_193805_(), user.m_168638_()));
		}

	}

	@SubscribeEvent
	public void onLevelLoad(ClientPlayerNetworkEvent.Clone event)
	{
		// Disable first, so the map and camera captured next belong to the new player rather than
		// the wrapper already installed. It comes back on only if it was on.
		boolean wasEnabled = isNightVisionEnabled;
		disableNightVision();
		if (wasEnabled)
		{
			enableNightVision();
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onLogout(ClientPlayerNetworkEvent.LoggingOut event)
	{
		disableNightVision();
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
	public void onEvent(InputEvent.Key event)
	{
		// Each key event where m_90857_() is true flips the state, and the current flag picks the
		// direction.
		if (keys[0].m_90857_())
		{
			if (isNightVisionEnabled)
			{
				disableNightVision();
			}
			else
			{
				enableNightVision();
			}
		}
	}

	@SubscribeEvent
	public void onFogRender(ViewportEvent.RenderFog event)
	{
		if(isNightVisionEnabled && mc.f_91063_ != null){
			// Pushes the far plane out by 32 and sets the near plane to that new far value, so a
			// far plane of 96 gives far 128 and near 128. Forge applies changed fog distances only
			// when the event is canceled.
			event.setFarPlaneDistance(event.getFarPlaneDistance() + 32);
			event.setNearPlaneDistance(event.getFarPlaneDistance());
			event.setCanceled(true);
		}
	}

	public void disableNightVision()
	{
		// Copies the wrapper's entries into the original map before handing it back, because
		// effects gained while enabled were stored only in the copy. putAll iterates stored
		// entries, so the nightVision instance returned by the overridden get is not carried over.
		if (this.activeEffectsMap != null && this.mc.f_91074_ != null && this.mc.f_91074_.m_21221_() != null)
		{
			this.activeEffectsMap.clear();
			this.activeEffectsMap.putAll(this.mc.f_91074_.m_21221_());
			Helper.setValueToFinal(this.mc.f_91074_, LivingEntity.class, Map.class, this.activeEffectsMap);
			// Clearing the field makes a repeated disable skip this block.
			this.activeEffectsMap = null;
		}

		if(originalCamera != null){
			Helper.setValueToFinal(this.mc.f_91063_, Camera.class, originalCamera);
		}

		this.isNightVisionEnabled = false;
	}

	private void enableNightVision()
	{
		if(mc.f_91074_ != null){
			// The original map is kept so that disable can refill it and restore it; the wrapper
			// starts as a copy of it.
			this.activeEffectsMap = this.mc.f_91074_.m_21221_();
			Helper.setValueToFinal(this.mc.f_91074_, LivingEntity.class, Map.class, new NightVisionHashMap(this.activeEffectsMap));
		}

		if(this.mc.f_91073_ != null)
		{
			// The previous camera is taken before the replacement, and only when f_91073_ is
			// non-null.
			originalCamera = this.mc.f_91063_.m_109153_();
			ClearCamera clearCamera = new ClearCamera();
			clearCamera.m_90575_(this.mc.f_91073_, this.mc.f_91074_, !this.mc.f_91066_.m_92176_().m_90612_(), this.mc.f_91066_.m_92176_().m_90613_(), 1);
			for(int i = 0; i < 10; i++){
				clearCamera.m_90565_(); // advance the camera several ticks before swapping it in
			}
			Helper.setValueToFinal(this.mc.f_91063_, Camera.class, clearCamera);
		}

		// The flag is set even if neither guard passed, so fog handling can be active without any
		// map or camera swap.
		this.isNightVisionEnabled = true;
	}



}
