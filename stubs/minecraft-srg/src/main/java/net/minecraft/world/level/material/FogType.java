// Stand-in for the game's fluid fog type.
package net.minecraft.world.level.material;

public enum FogType {
    /**
     * The game also has LAVA and POWDER_SNOW.
     */
    WATER, NONE
}
