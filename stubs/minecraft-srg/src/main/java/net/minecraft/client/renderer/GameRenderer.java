// Stand-in for the game's renderer.
package net.minecraft.client.renderer;

import launcher.Launcher;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private final FogRenderer fogRenderer = new FogRenderer();

    public Camera m_109153_() {
        return mainCamera;
    }

    /** One frame: the camera is set up on the player, then the fog. */
    public void render() {
        Minecraft mc = Minecraft.m_91087_();
        // The game passes the camera type's flags and the frame's partial tick, not fixed values.
        mainCamera.m_90575_(mc.f_91073_, mc.f_91074_, false, false, 1f);
        fogRenderer.setupFog(mainCamera);
        float[] changed = Launcher.hooks.fog(FogRenderer.applied[0], FogRenderer.applied[1]);
        if (changed != null)
            FogRenderer.applied = changed;
    }
}
