/*
 * Hooks the client packet listener so that, once respawn handling finishes,
 * ClearVision.getInstance() gets an onRespawn call.
 */
package com.lorvinor.clearvision.mixin;

import com.lorvinor.clearvision.ClearVision;

import net.minecraft.client.multiplayer.ClientPacketListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin
{

    /**
     * TAIL inserts the call before handleRespawn's final return, so it runs after that method's
     * own work.
     */
    @Inject(method = "handleRespawn", at = @At("TAIL"))
    private void handleRespawn(CallbackInfo ci)
    {
        ClearVision.getInstance().onRespawn();
    }

}
