// Stand-in for the game's status effects.
package net.minecraft.world.effect;

import java.util.List;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> NIGHT_VISION = new Holder<>(new MobEffect("night_vision"));
    public static final Holder<MobEffect> BLINDNESS = new Holder<>(new MobEffect("blindness"));
    public static final Holder<MobEffect> SPEED = new Holder<>(new MobEffect("speed"));
    /**
     * ALL is not in the game's MobEffects, which registers each effect.
     */
    public static final List<Holder<MobEffect>> ALL = List.of(NIGHT_VISION, BLINDNESS, SPEED);
}
