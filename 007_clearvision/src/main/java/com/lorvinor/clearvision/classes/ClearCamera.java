/*
 * A camera that reports no fluid fog whether the view is in water or lava. The rotation and
 * position overrides only call up to Camera.
 */
package com.lorvinor.clearvision.classes;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class ClearCamera extends Camera {

    @Override
    public FogType getFluidInCamera() {
        return FogType.NONE;
    }

    @Override
    public void setRotation(float yaw, float pitch) {
        super.setRotation(yaw, pitch);
    }

    @Override
    public void setPosition(Vec3 pos) {
        super.setPosition(pos);
    }
}
