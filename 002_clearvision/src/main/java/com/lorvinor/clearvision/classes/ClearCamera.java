package com.lorvinor.clearvision.classes;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class ClearCamera extends Camera
{
	/**
	 * Always reports no fog, wherever the camera is.
	 */
	public FogType m_167685_()
	{
		return FogType.NONE;
	}

	@Override
	public void m_90572_(float f, float g)
	{
		super.m_90572_(f, g);
	}

	@Override
	public void m_90581_(Vec3 vec)
	{
		super.m_90581_(vec);
	}
}
