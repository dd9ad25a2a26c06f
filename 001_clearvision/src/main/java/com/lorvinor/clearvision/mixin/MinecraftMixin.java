/*
 * Injects into the start of class_310's disconnect, so every call first runs onDisconnect on
 * ClearVision's shared instance from getInstance. The Environment mark keeps the hook to the
 * client side.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftMixin {
    /**
     * HEAD runs while the level and player are still there, so onDisconnect can put their state back.
     */
    @Inject(at = @At("HEAD"), method = "disconnect")
    private void disconnect(CallbackInfo info) {
        ClearVision.getInstance().onDisconnect();
    }
}
