/*
 * Calls onKey on ClearVision's shared instance at the end of every KeyboardHandler.keyPress. onKey
 * receives no key arguments, so it must read the key state itself.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.minecraft.client.KeyboardHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public class KeyboardMixin
{
    /**
     * TAIL runs after the game has marked the key down or up, so onKey sees the new state.
     */
    @Inject(method = "keyPress", at = @At("TAIL"))
    private void keyPress(CallbackInfo ci)
    {
        ClearVision.getInstance().onKey();
    }
}
