// Stand-in for the game's fog setup, FogRenderer.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Vector4f;

public class class_758 {
    public enum class_4596 {
        field_60101, field_60102
    }

    private static boolean fogEnabled = true;
    private class_9958 worldFog = class_9958.field_53065;

    /** Flips the fog switch and returns it. */
    public static boolean method_63521() {
        return fogEnabled = !fogEnabled;
    }

    public GpuBufferSlice method_71109(class_4596 mode) {
        class_9958 fog = mode == class_4596.field_60101 ? class_9958.field_53065 : worldFog;
        return new GpuBufferSlice(fog.start(), fog.end());
    }

    /** The frame's fog: gets it from the static setup, which has applied it already, and returns the fog colour. */
    public Vector4f setupFog(class_4184 camera, int renderDistance, class_9779 deltaTracker, float partialTick, class_638 level) {
        Vector4f fogColor = new Vector4f(0.5f, 0.7f, 1f, 1f);
        worldFog = setupFog(camera, class_4596.field_60102, fogColor, partialTick, false, renderDistance * 16);
        return fogColor;
    }

    /** Computes the fog from the camera's fluid and applies it, none while fog is switched off. */
    public static class_9958 setupFog(class_4184 camera, class_4596 fogMode, Vector4f fogColor, float partialTicks, boolean thickFog, float farPlaneDistance) {
        // Water fog is a fixed 0 to 96 and thickFog is ignored, while the game scales water fog
        // with the player's underwater vision.
        class_9958 fog = !fogEnabled ? class_9958.field_53065
                : camera.method_19334() == class_5636.field_27886 ? new class_9958(0, 96) : new class_9958(farPlaneDistance - 32, farPlaneDistance);
        RenderSystem.setShaderFog(fog);
        return fog;
    }
}
