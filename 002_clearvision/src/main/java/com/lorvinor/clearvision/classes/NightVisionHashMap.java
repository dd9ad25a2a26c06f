/*
 * Copy of an effects map that answers lookups for MobEffects.f_19611_ with a fixed nightVision
 * instance whose duration is Integer.MAX_VALUE. Its containsKey always reports f_19611_ as present
 * and f_19610_ as absent, but get still returns any stored f_19610_ value. Entries added after
 * construction live only in this copy.
 */
package com.lorvinor.clearvision.classes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class NightVisionHashMap extends HashMap<MobEffect, MobEffectInstance>
{
	private final MobEffectInstance nightVision = new MobEffectInstance(MobEffects.f_19611_, Integer.MAX_VALUE);

	public NightVisionHashMap(Map<MobEffect, MobEffectInstance> source){
		super(source);
	}

	@Override
	public MobEffectInstance get(Object key)
	{
		if(key.equals(MobEffects.f_19611_))
		{
			return nightVision;
		}
		return super.get(key);
	}

	@Override
	public boolean containsKey(Object key)
	{
		if(key.equals(MobEffects.f_19611_))
		{
			return true;
		}
		if(key.equals(MobEffects.f_19610_))
		{
			return false;
		}
		return super.containsKey(key);
	}
}
