/*
 * Copy of the player's effect map that pretends to hold night vision: get returns one fixed effect
 * lasting Integer.MAX_VALUE, and containsKey reports it present and field_5919 absent. Only these
 * two lookups are overridden, so size, iteration and putAll show just the real entries.
 */
package com.lorvinor.clearvision.ext;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_6880;

@Environment(EnvType.CLIENT)
public class NightVisionHashMap extends HashMap {
    private final class_1293 nightVision = new class_1293(class_1294.field_5925, Integer.MAX_VALUE);

    public NightVisionHashMap(Map<class_6880<class_1291>, class_1293> original) {
        super(original);
    }

    @Override
    public Object get(Object key) {
        // A null key throws here, because equals is called on the key.
        if (key.equals(class_1294.field_5925)) return nightVision;
        return super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        if (key.equals(class_1294.field_5925)) return true;
        if (key.equals(class_1294.field_5919)) return false;
        return super.containsKey(key);
    }
}
