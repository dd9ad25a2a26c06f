// Stand-in for the game's key mapping.
package net.minecraft;

public class class_304 {
    public enum class_11900 {
        field_62556
    }

    private final String name;
    private int key;
    private boolean isDown;

    /**
     * The category is dropped here, while the game's key mapping keeps it.
     */
    public class_304(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public class_304(String name, int key, class_11900 category) {
        this(name, key, category.name());
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean method_1434() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }
}
