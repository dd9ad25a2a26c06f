// Stand-in for the game's fog setup.
package net.minecraft.client.renderer.fog;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;

public class FogRenderer {
    public void setupFog(Camera camera) {
        RenderSystem.setShaderFog(camera.getFluidInCamera() == FogType.WATER ? new GpuBufferSlice(0, 96) : new GpuBufferSlice(160, 192));
    }
}
