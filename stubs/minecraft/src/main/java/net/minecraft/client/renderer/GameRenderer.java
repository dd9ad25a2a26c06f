// Stand-in for the game's renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderSystem;

import launcher.Launcher;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.fog.FogRenderer;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private final FogRenderer fogRenderer = new FogRenderer();

    public Camera getMainCamera() {
        return mainCamera;
    }

    /** One frame: the camera is set up on the player, then the fog. */
    public void render() {
        Minecraft mc = Minecraft.getInstance();
        // Fixed arguments here; the game takes detachment and mirroring from the camera type and
        // the partial tick from its timer.
        mainCamera.setup(mc.level, mc.player, false, false, 1f);
        fogRenderer.setupFog(mainCamera);
        GpuBufferSlice fog = RenderSystem.getShaderFog();
        float[] changed = Launcher.hooks.fog(fog.start(), fog.end());
        if (changed != null)
            RenderSystem.setShaderFog(new GpuBufferSlice(changed[0], changed[1]));
    }
}
