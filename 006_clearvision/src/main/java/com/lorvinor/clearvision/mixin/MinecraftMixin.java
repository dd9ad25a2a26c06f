/*
 * Hooks the start of Minecraft.disconnect, so every disconnect first runs onDisconnect on
 * ClearVision's shared instance. Unlike the fog and key hooks, it injects at HEAD, not TAIL.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftMixin
{
    /**
     * HEAD runs while the level and player are still there, so onDisconnect can put their state back.
     */
    @Inject(method = "disconnect", at = @At("HEAD"))
    private void disconnect(CallbackInfo ci)
    {
        ClearVision.getInstance().onDisconnect();
    }
}
