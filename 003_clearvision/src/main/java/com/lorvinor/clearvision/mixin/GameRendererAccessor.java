/*
 * Mixin accessor that exposes GameRenderer's fogRenderer field so ClearVision can read that
 * renderer's fog buffer.
 */
package com.lorvinor.clearvision.mixin;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.fog.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(GameRenderer.class)
public interface GameRendererAccessor {
    @Accessor("fogRenderer")
    FogRenderer clearvision$getFogRenderer();
}
