/*
 * Hooks the end of handleRespawn so ClearVision.onRespawn runs after the game has set up the new
 * player. It depends on the ClearVision object already existing, since getInstance is not checked
 * for null.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPacketListenerMixin {
    @Inject(at = @At("TAIL"), method = "handleRespawn")
    private void handleRespawn(CallbackInfo info) {
        ClearVision.getInstance().onRespawn();
    }
}
