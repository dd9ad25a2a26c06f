/*
 * Camera subclass that ClearVision swaps into the renderer while the toggle is on. method_19334
 * always returns the constant class_5636.field_27888, whatever the camera position.
 */
package com.lorvinor.clearvision.ext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_4184;
import net.minecraft.class_5636;

@Environment(EnvType.CLIENT)
public class ClearCamera extends class_4184 {
    public class_5636 method_19334() {
        return class_5636.field_27888;
    }

    // Overridden only to make it public
    @Override
    public void method_19325(float yaw, float pitch) {
        super.method_19325(yaw, pitch);
    }

    // Overridden only to make it public
    @Override
    public void method_19322(class_243 pos) {
        super.method_19322(pos);
    }
}
