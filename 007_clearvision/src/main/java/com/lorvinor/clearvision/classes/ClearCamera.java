package com.lorvinor.clearvision.classes;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class ClearCamera extends Camera {

    /**
     * Reporting no fluid removes water, lava and powder snow fog while this camera is installed.
     */
    @Override
    public FogType getFluidInCamera() {
        return FogType.NONE;
    }

    @Override
    public void setRotation(float p_90573_, float p_90574_) {
        super.setRotation(p_90573_, p_90574_);
    }

    @Override
    public void setPosition(Vec3 p_90582_) {
        super.setPosition(p_90582_);
    }
}
