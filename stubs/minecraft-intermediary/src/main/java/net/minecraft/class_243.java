// Stand-in for the game's vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
}
