// Stand-in for the game's status effect instance.
package net.minecraft.world.effect;

/**
 * No amplifier or flags, unlike the game's instance.
 */
public record MobEffectInstance(MobEffect effect, int duration) {
}
