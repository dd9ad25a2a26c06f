// Stand-in for the game's render state; here it keeps the fog last applied.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

import net.minecraft.class_9958;

public class RenderSystem {
    private static GpuBufferSlice shaderFog;

    public static void setShaderFog(GpuBufferSlice fog) {
        shaderFog = fog;
    }

    public static void setShaderFog(class_9958 fog) {
        shaderFog = new GpuBufferSlice(fog.start(), fog.end());
    }

    public static GpuBufferSlice getShaderFog() {
        return shaderFog;
    }
}
