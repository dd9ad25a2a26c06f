// Stand-in for the game's status effects.
package net.minecraft;

import java.util.List;

public class class_1294 {
    public static final class_6880<class_1291> field_5925 = new class_6880<>(new class_1291("night_vision"));
    public static final class_6880<class_1291> field_5919 = new class_6880<>(new class_1291("blindness"));
    public static final class_6880<class_1291> field_5904 = new class_6880<>(new class_1291("speed"));
    /**
     * The game has more effects and no such list.
     */
    public static final List<class_6880<class_1291>> ALL = List.of(field_5925, field_5919, field_5904);
}
