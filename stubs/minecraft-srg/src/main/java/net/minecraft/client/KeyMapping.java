// Stand-in for the game's key mapping.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private int key;
    private boolean isDown;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        // The category is ignored; the game's KeyMapping keeps it and registers itself.
        this.key = key;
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

    public boolean m_90857_() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }
}
