// Stand-in for the game's status effects.
package net.minecraft.world.effect;

import java.util.List;

public class MobEffects {
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19596_ = new MobEffect("speed");
    /**
     * ALL is not in the game's MobEffects, which registers each effect.
     */
    public static final List<MobEffect> ALL = List.of(f_19611_, f_19610_, f_19596_);
}
