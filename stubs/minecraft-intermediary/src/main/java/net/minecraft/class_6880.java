// Stand-in for the game's registry holder.
package net.minecraft;

public record class_6880<T>(T value) {
    @Override
    public String toString() {
        return value.toString();
    }
}
