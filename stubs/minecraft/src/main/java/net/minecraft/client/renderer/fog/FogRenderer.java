// Stand-in for the game's fog setup.
package net.minecraft.client.renderer.fog;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;

public class FogRenderer {
    public enum FogMode {
        NONE, WORLD
    }

    private static final GpuBufferSlice NO_FOG = new GpuBufferSlice(Float.MAX_VALUE, Float.MAX_VALUE);
    private static boolean fogEnabled = true;
    private GpuBufferSlice worldFog = NO_FOG;

    /** Flips the fog switch and returns it. */
    public static boolean toggleFog() {
        return fogEnabled = !fogEnabled;
    }

    public GpuBufferSlice getBuffer(FogMode mode) {
        return mode == FogMode.NONE ? NO_FOG : worldFog;
    }

    /** Computes the frame's fog from the camera's fluid and applies it, none while fog is switched off. */
    public void setupFog(Camera camera) {
        // Fixed distances here; the game derives them from render distance, the fluid and effects
        // such as blindness.
        worldFog = camera.getFluidInCamera() == FogType.WATER ? new GpuBufferSlice(0, 96) : new GpuBufferSlice(160, 192);
        RenderSystem.setShaderFog(getBuffer(fogEnabled ? FogMode.WORLD : FogMode.NONE));
    }
}
