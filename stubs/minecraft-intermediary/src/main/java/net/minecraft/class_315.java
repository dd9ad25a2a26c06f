// Stand-in for the game's options.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_315 {
    public class_304[] field_1839 = {new class_304("key.forward", 87, "key.categories.movement"),
            new class_304("key.jump", 32, "key.categories.movement")};

    public class_315() {
        method_1636();
    }

    public class_5498 method_31044() {
        return class_5498.field_26664;
    }

    /** Reads the key bindings of options.txt in the working directory, lines key_<name>:<GLFW code>. */
    public void method_1636() {
        // The game stores key names such as key.keyboard.w, not codes, and loads all options.
        Path file = Path.of("options.txt");
        try {
            if (Files.exists(file))
                for (String line : Files.readAllLines(file))
                    for (class_304 key : field_1839)
                        if (line.startsWith("key_" + key.getName() + ":"))
                            key.setKey(Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
