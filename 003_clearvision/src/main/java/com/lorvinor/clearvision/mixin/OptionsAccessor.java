/*
 * Mixin getter and @Mutable setter for the Options keyMappings array, letting ClearVision swap in
 * a longer copy that includes its key.
 */
package com.lorvinor.clearvision.mixin;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Options.class)
public interface OptionsAccessor {
    @Accessor("keyMappings")
    KeyMapping[] clearvision$getKeyMappings();

    @Accessor("keyMappings")
    @Mutable
    void clearvision$setKeyMappings(KeyMapping[] value);
}
