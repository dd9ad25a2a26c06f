/*
 * Mixin setter for Minecraft's user field, marked @Mutable so the session user can be replaced
 * even if the field is final.
 */
package com.lorvinor.clearvision.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Minecraft.class)
public interface MinecraftAccessor{
    @Accessor("user")
    @Mutable
    void clearvision$setUser(User user);
}
