// Stand-in for the game's renderer.
package net.minecraft;

public class class_757 {
    private final class_4184 mainCamera = new class_4184();
    private final class_758 fogRenderer = new class_758();

    public class_4184 method_19418() {
        return mainCamera;
    }

    /** One frame: the camera is set up on the player, then the fog. */
    public void render() {
        class_310 mc = class_310.method_1551();
        mainCamera.method_19321(mc.field_1687, mc.field_1724, false, false, 1f);
        fogRenderer.setupFog(mainCamera, 12, new class_9779(), 1f, mc.field_1687);
    }
}
