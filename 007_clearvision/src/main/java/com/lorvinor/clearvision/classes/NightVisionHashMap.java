/*
 * An effect map copy that always reports a permanent night vision effect and hides blindness from
 * containsKey checks. Every other key falls through to the copied entries.
 */
package com.lorvinor.clearvision.classes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class NightVisionHashMap extends HashMap {
    /**
     * One endless instance is made per map and returned for every night-vision lookup.
     */
    private final MobEffectInstance nightVision = new MobEffectInstance(MobEffects.NIGHT_VISION, Integer.MAX_VALUE);

    public NightVisionHashMap(Map<Holder<MobEffect>, MobEffectInstance> original){
        // The entries are copied once, so later changes to the original map do not show here.
        super(original);
    }

    @Override
    public Object get(Object key) {
        if (key.equals(MobEffects.NIGHT_VISION))
            return nightVision;
        return super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        if (key.equals(MobEffects.NIGHT_VISION))
            return true;
        // Blindness is hidden only from containsKey, and get still returns any stored blindness
        // instance.
        if (key.equals(MobEffects.BLINDNESS))
            return false;
        return super.containsKey(key);
    }
}
