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
     * HEAD runs before the game marks the key down or up, so onKey sees the mapping as it was.
     */
    @Inject(method = "keyPress", at = @At("HEAD"))
    private void keyPress(CallbackInfo ci)
    {
        ClearVision.getInstance().onKey();
    }
}
