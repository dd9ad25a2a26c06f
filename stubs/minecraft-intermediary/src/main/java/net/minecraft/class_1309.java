// Stand-in for the game's living entity; the client player is one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 {
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new HashMap<>();
    public boolean inWater;

    public Map<class_6880<class_1291>, class_1293> method_6088() {
        return activeEffects;
    }

    public boolean hasEffect(class_6880<class_1291> effect) {
        return activeEffects.containsKey(effect);
    }

    public void addEffect(class_1293 effect) {
        // Replaces outright; the game merges into an existing instance.
        activeEffects.put(effect.effect(), effect);
    }
}
