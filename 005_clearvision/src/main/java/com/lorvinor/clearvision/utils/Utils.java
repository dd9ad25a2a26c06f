/*
 * Finds an object's field by its type rather than its name, then reads it or overwrites it even
 * when final. The shorter setValueToFinal overloads all end in the full one.
 */
package com.lorvinor.clearvision.utils;

import java.lang.reflect.Field;

public class Utils {
    /**
     * The value of the first field declared on the parent's own class whose type is aClass or a
     * subtype of it, or null when none is.
     */
    public static Object getValueReflection(Object parent, Class<?> aClass) throws IllegalAccessException {
        for (Field field : parent.getClass().getDeclaredFields()) {
            if (aClass.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field.get(parent);
            }
        }
        return null;
    }

    /**
     * Sets a field that parentClass declares with exactly the type fieldClass, final or not:
     * with previous given and skippedNumber -1, only the field that holds previous; with previous
     * null, the match after skippedNumber others. Returns false when nothing was set.
     */
    public static boolean setValueToFinal(Class<?> parentClass, Object parent, Class<?> fieldClass, Object value, Object previous, int skippedNumber) {
        int skipped = 0;
        try {
            for (Field field : parentClass.getDeclaredFields()) {
                if (field.getType() != fieldClass)
                    continue;
                field.setAccessible(true);
                // A match is set once skippedNumber matches have been passed or, when previous is
                // given, as soon as it holds previous by identity. A negative skippedNumber never
                // runs out. For example, with previous null and skip 1 on fields first and second,
                // first is passed and second is set.
                if ((skippedNumber < 0 || skipped < skippedNumber) && (previous == null || field.get(parent) != previous)) {
                    skipped++;
                    continue;
                }
                field.set(parent, value);
                return true;
            }
        } catch (IllegalAccessException e) {
            // Access failures become unchecked, such as set on a static final field, which stays
            // refused even after setAccessible.
            throw new IllegalStateException(e);
        }
        return false;
    }

    public static boolean setValueToFinal(Class<?> parentClass, Object parent, Class<?> fieldClass, Object value) {
        return setValueToFinal(parentClass, parent, fieldClass, value, null, 0);
    }

    public static boolean setValueToFinal(Object parent, Class<?> fieldClass, Object value) {
        // Uses the runtime class, so a field declared in a superclass is not found.
        return setValueToFinal(parent.getClass(), parent, fieldClass, value);
    }
}
