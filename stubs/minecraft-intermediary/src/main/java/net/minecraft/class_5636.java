// Stand-in for the game's fluid fog type.
package net.minecraft;

public enum class_5636 {
    field_27886("WATER"), field_27888("NONE");

    private final String name;

    class_5636(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
