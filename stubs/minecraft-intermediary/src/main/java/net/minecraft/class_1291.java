// Stand-in for the game's status effect.
package net.minecraft;

public record class_1291(String name) {
    @Override
    public String toString() {
        return name;
    }
}
