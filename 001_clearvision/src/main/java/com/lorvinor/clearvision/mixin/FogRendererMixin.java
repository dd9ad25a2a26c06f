/*
 * Injects at the end of setupFog, after the game has worked out its fog, so onFogRender can
 * override the shader fog set there. The captured parameters only have to match the target's
 * signature; none of them is used.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_758;
import net.minecraft.class_9958;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_758.class)
public class FogRendererMixin {
    @Inject(at = @At("TAIL"), method = "setupFog")
    private static void setupFog(class_4184 camera, class_758.class_4596 fogMode, Vector4f fogColor, float partialTicks, boolean thickFog, float farPlaneDistance, CallbackInfoReturnable<class_9958> cir) {
        // Runs on every fog setup; the toggle flag is checked inside onFogRender.
        ClearVision.getInstance().onFogRender();
    }
}
