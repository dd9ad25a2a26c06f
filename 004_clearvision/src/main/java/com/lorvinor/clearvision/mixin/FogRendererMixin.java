/*
 * Injects at the tail of class_758's setupFog, so each call ends by invoking
 * ClearVision.onFogRender after the game has set up its fog. getInstance must already return a
 * constructed ClearVision by then.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;
import net.minecraft.class_9779;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_758.class)
public class FogRendererMixin {
    /**
     * TAIL placement lets onFogRender's setShaderFog call come after the game's fog setup.
     */
    @Inject(at = @At("TAIL"),
            method = "setupFog")
    private static void setupFog(class_4184 camera, int renderDistance, class_9779 deltaTracker, float partialTick, class_638 clientLevel, CallbackInfoReturnable<Vector4f> cir) {  ClearVision.getInstance().onFogRender();}
}
