// Stand-in for the game's keyboard input.
package net.minecraft;

public class class_309 {
    public void keyPress(int key, int action) {
        for (class_304 mapping : class_310.method_1551().field_1690.field_1839)
            if (mapping.getKey() == key)
                mapping.setDown(action != 0);
    }
}
