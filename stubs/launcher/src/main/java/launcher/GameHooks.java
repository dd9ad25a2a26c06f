// Part of the launcher stand-in: what a mod loader does where it patches the game; found through ServiceLoader, called by the game.
package launcher;

import java.util.List;

public interface GameHooks {
    default List<String> mixinConfigs() throws Exception {
        return List.of();
    }

    /** Once the client exists: load the mod. */
    default void start() throws Exception {
    }

    /** After the game handled a key press (action 1) or release (action 0). */
    default void key(int key, int action) {
    }

    /** After the new player is in place. */
    default void respawn() {
    }

    /** Before level and player go. */
    default void leave() {
    }

    /** After the game set up the frame's fog: the start and end to apply instead, or null to keep it. */
    default float[] fog(float start, float end) {
        return null;
    }

    /** A command the game does not know: false when the loader does not know it either. */
    default boolean command(String command) {
        return false;
    }
}
