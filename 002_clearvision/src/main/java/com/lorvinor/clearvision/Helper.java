package com.lorvinor.clearvision;

import java.lang.reflect.Field;

public class Helper
{
	public static void setValueToFinal(Object parent, Class<?> fieldClass, Object value)
	{
		setValueToFinal(parent, parent.getClass(), fieldClass, value);
	}

	/**
	 * Sets the field of exactly fieldClass that declaringClass declares, final or not; nothing happens
	 * when it declares none.
	 */
	public static void setValueToFinal(Object parent, Class<?> declaringClass, Class<?> fieldClass, Object value)
	{
		for (Field field : declaringClass.getDeclaredFields())
		{
			if (field.getType() == fieldClass)
			{
				field.setAccessible(true);
				try
				{
					field.set(parent, value);
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
				return;
			}
		}
	}
}
