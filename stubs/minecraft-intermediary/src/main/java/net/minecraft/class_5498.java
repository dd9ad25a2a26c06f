// Stand-in for the game's camera perspective.
package net.minecraft;

public enum class_5498 {
    field_26664;

    public boolean method_31034() {
        return this == field_26664;
    }

    public boolean method_31035() {
        return false;
    }
}
