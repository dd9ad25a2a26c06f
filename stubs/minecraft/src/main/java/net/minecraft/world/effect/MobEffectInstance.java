// Stand-in for the game's status effect instance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * No amplifier or flags, unlike the game's instance.
 */
public record MobEffectInstance(Holder<MobEffect> effect, int duration) {
}
