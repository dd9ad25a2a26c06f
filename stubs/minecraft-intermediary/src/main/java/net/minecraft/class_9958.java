// Stand-in for the game's fog parameters.
package net.minecraft;

public record class_9958(float start, float end) {
    public static final class_9958 field_53065 = new class_9958(Float.MAX_VALUE, Float.MAX_VALUE);
}
