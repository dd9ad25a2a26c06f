/*
 * Camera subclass whose m_167685_ always reports FogType.NONE. Its two overrides only call through
 * to Camera, so all other behaviour is inherited.
 */
package com.lorvinor.clearvision.classes;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class ClearCamera extends Camera
{
	public FogType m_167685_()
	{
		return FogType.NONE;
	}

	@Override
	public void m_90572_(float yaw, float pitch)
	{
		super.m_90572_(yaw, pitch);
	}

	@Override
	public void m_90581_(Vec3 pos)
	{
		super.m_90581_(pos);
	}
}
