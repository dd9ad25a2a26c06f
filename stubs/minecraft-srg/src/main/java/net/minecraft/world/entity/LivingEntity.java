// Stand-in for the game's living entity; the client player is one.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    public boolean inWater;

    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return activeEffects;
    }

    public boolean hasEffect(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public void addEffect(MobEffectInstance effect) {
        // Replaces any instance of the same effect; the game's addEffect merges them and returns a
        // boolean.
        activeEffects.put(effect.effect(), effect);
    }
}
