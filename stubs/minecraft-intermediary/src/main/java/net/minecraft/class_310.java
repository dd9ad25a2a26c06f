// Stand-in for the game's client, Minecraft (intermediary names).
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_310 {
    private static class_310 instance;
    /**
     * A fixed session user, while the game builds its user from the launch arguments.
     */
    private final class_320 user = new class_320("Dev", new UUID(0, 1), "token", Optional.empty(), Optional.empty(), class_320.class_321.field_34962);
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public class_1309 field_1724;
    public class_638 field_1687;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_320 method_1548() {
        return user;
    }

    public void disconnect() {
        field_1687 = null;
        field_1724 = null;
    }
}
