package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public class KeyboardMixin {
    /**
     * TAIL runs after the game has marked the key down or up, so onKey sees the new state.
     */
    @Inject(at = @At("TAIL"), method = "keyPress")
    private void keyPress(CallbackInfo info) {
        ClearVision.getInstance().onKey();
    }
}
