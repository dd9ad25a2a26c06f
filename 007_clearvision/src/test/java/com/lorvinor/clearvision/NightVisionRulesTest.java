/*
 * Unit checks of two pieces behind the toggle: NightVisionHashMap, which wraps a player's effect
 * map, and Helper's exact-type field write on a LivingEntity.
 */
package com.lorvinor.clearvision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvinor.clearvision.classes.NightVisionHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class NightVisionRulesTest {
    @Test
    void theWrapperAnswersNightVisionAndHidesBlindnessWithoutStoringEither() {
        MobEffectInstance blindness = new MobEffectInstance(MobEffects.BLINDNESS, 600);
        NightVisionHashMap map = new NightVisionHashMap(Map.of(MobEffects.BLINDNESS, blindness));
        // Night vision is reported present, with a duration of Integer.MAX_VALUE, although the
        // wrapped map never held it.
        assertTrue(map.containsKey(MobEffects.NIGHT_VISION));
        assertEquals(Integer.MAX_VALUE, ((MobEffectInstance) map.get(MobEffects.NIGHT_VISION)).duration());
        // containsKey reports blindness absent, but get still returns the stored instance and
        // keySet still lists it.
        assertFalse(map.containsKey(MobEffects.BLINDNESS));
        assertSame(blindness, map.get(MobEffects.BLINDNESS));
        assertEquals(Set.of(MobEffects.BLINDNESS), map.keySet());
    }

    @Test
    void helperSetsOnlyAFieldOfExactlyThatTypeInThatClass() {
        LivingEntity player = new LivingEntity();
        Map<?, ?> map = new HashMap<>();
        // HashMap is not the field's exact declared type, so nothing is set. Map matches, and the
        // field then holds this very map.
        Helper.setValueToFinal(player, LivingEntity.class, HashMap.class, map);
        assertNotSame(map, player.getActiveEffectsMap());
        Helper.setValueToFinal(player, LivingEntity.class, Map.class, map);
        assertSame(map, player.getActiveEffectsMap());
    }
}
