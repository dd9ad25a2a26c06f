// Stand-in for the game's connection to the server.
package net.minecraft;

public class class_634 {
    public void handleRespawn() {
        class_310.method_1551().field_1724 = new class_1309();
    }
}
