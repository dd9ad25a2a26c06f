/*
 * Calls onFogRender on ClearVision's shared instance at the end of every FogRenderer.setupFog. The
 * mod can then replace the fog the game has just set up for the frame.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.minecraft.client.renderer.fog.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FogRenderer.class)
public class FogRendererMixin
{
    /**
     * TAIL runs after the game has applied the frame's fog, so the fog set by onFogRender stands.
     */
    @Inject(method = "setupFog", at = @At("TAIL"))
    private void setupFog(CallbackInfo ci)
    {
        ClearVision.getInstance().onFogRender();
    }
}
