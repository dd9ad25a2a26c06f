/*
 * Mixin setter for LivingEntity's activeEffects field. @Mutable lets it assign the field even if
 * it is final, which ClearVision relies on when it swaps the effects map in and out.
 */
package com.lorvinor.clearvision.mixin;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Mutable @Accessor("activeEffects")
    void clearvision$setActiveEffects(Map<Holder<MobEffect>, MobEffectInstance> activeEffects);
}
