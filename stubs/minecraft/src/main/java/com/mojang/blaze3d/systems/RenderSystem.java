// Stand-in for the game's render state; here it keeps the fog last applied.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public class RenderSystem {
    private static GpuBufferSlice shaderFog;

    public static void setShaderFog(GpuBufferSlice fog) {
        shaderFog = fog;
    }

    public static void setShaderFogStart(float start) {
        shaderFog = new GpuBufferSlice(start, shaderFog.end());
    }

    public static GpuBufferSlice getShaderFog() {
        return shaderFog;
    }
}
