// Stand-in for the game's camera.
package net.minecraft;

public class class_4184 {
    private class_5636 fluid = class_5636.field_27888;

    /**
     * Only sets the fluid, while the game also moves and turns the camera here.
     */
    public void method_19321(class_638 level, class_1309 entity, boolean detached, boolean mirrored, float partialTick) {
        fluid = entity != null && entity.inWater ? class_5636.field_27886 : class_5636.field_27888;
    }

    public void method_19317() {
    }

    public class_5636 method_19334() {
        return fluid;
    }

    protected void method_19325(float yRot, float xRot) {
    }

    protected void method_19322(class_243 position) {
    }
}
