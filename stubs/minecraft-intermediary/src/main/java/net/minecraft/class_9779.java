// Stand-in for the game's frame time tracker.
package net.minecraft;

public class class_9779 {
}
