/*
 * Reflection helpers that find fields and methods by type rather than by name and overwrite fields
 * on game objects. ClearVision uses only the setValueToFinal overloads, which all end in the
 * six-argument form. Each lookup looks only at the members declared on one class, so inherited
 * members are never found.
 */
package com.lorvinor.clearvision.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import sun.misc.Unsafe;

@Environment(EnvType.CLIENT)
public class Utils {
    public static Unsafe getUnsafeInstance() {
        try {
            final Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (Unsafe) f.get(null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get Unsafe instance");
        }
    }

    /**
     * Returns the first declared field whose type is assignable to aClass, or null if none is; the
     * order of getDeclaredFields is not specified.
     */
    public static Object getValueReflection(Object parent, Class aClass) throws IllegalArgumentException, IllegalAccessException {
        Field[] fields = parent.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (aClass.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field.get(parent);
            }
        }
        return null;
    }

    /**
     * Returns the first declared method whose return type and each parameter, with equal counts,
     * are assignable to the given types, or null if none match.
     */
    public static Method getMethodReflection(Object parent, Class returnType, Class... argTypesOrdered) throws IllegalArgumentException, IllegalAccessException {
        Method[] methods = parent.getClass().getDeclaredMethods();
        for (Method checkMethod : methods) {
            boolean returnTypeIsNotCorrect = !(returnType.isAssignableFrom(checkMethod.getReturnType()));
            if (returnTypeIsNotCorrect) continue;

            Class<?>[] checkArgTypesOrdered = checkMethod.getParameterTypes();
            if (argTypesOrdered.length != checkArgTypesOrdered.length) continue;
            boolean argTypesAreCorrect = true;
            for (int index = 0; index < checkArgTypesOrdered.length; ++index) {
                if (!argTypesOrdered[index].isAssignableFrom(checkArgTypesOrdered[index])) {
                    argTypesAreCorrect = false;
                    break;
                }
            }
            if (!argTypesAreCorrect) continue;

            checkMethod.setAccessible(true);
            return checkMethod;
        }

        return null;
    }

    /**
     * Checks fields whose type is exactly fieldClass. A match is skipped unless it comes after the
     * first skippedNumber matches or already holds previous by identity; for example,
     * skippedNumber 1 with previous null skips the first match and writes the second. Returns true
     * after the first write; a negative count with null previous never writes.
     */
    public static boolean setValueToFinal(Class parentClass, Object parent, Class fieldClass, Object value, Object previous, int skippedNumber) {
        try {
            Field[] fields = parentClass.getDeclaredFields();
            int skipped = 0;
            for (Field field : fields) {
                if (field.getType() == fieldClass) {
                    if ((skippedNumber < 0 || skipped < skippedNumber) && (previous == null || field.get(parent) != previous)) {
                        skipped++;
                        continue;
                    }

                    field.setAccessible(true);
                    try {
                        field.set(parent, value);
                        return true;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // Failures from field.get are wrapped unchecked, while a failed set is only printed
            // and the loop moves on.
            throw new RuntimeException(e);
        }
        return false;
    }

    public static boolean setValueToFinal(Class parentClass, Object parent, Class aClass, Object value) {
        // Null previous and zero skips mean the first field of that exact type is written.
        return setValueToFinal(parentClass, parent, aClass, value, null, 0);
    }

    public static boolean setValueToFinal(Object parent, Class fieldClass, Object value) {
        // Searches only the runtime class of parent, so a matching field in a superclass is not
        // found.
        return setValueToFinal(parent.getClass(), parent, fieldClass, value);
    }

    public static void printCoveringMethod(Object object) {
        // Prints the class name and its enclosing method's name, with the regex keeping only the
        // word after the last $; getEnclosingMethod returns null outside a method-local class,
        // which then throws.
        System.out.println(object.getClass().getName() + ": " + object.getClass().getEnclosingMethod().getName().replaceAll(".*\\$(\\w+)$", "$1"));
    }
}
