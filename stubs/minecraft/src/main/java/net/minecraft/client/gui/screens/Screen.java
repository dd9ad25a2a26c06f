// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    private final String title;

    /**
     * The title is a String here; the game's screen takes a Component.
     */
    protected Screen(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
