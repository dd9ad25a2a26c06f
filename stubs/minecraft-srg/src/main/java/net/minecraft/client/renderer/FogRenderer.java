// Stand-in for the game's fog setup.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;

public class FogRenderer {
    /** The fog start and end last applied, null before the first frame. */
    public static float[] applied;

    /**
     * The game's setupFog is static and sets RenderSystem's fog start and end.
     */
    public void setupFog(Camera camera) {
        applied = camera.m_167685_() == FogType.WATER ? new float[] {0, 96} : new float[] {160, 192};
    }
}
