// Stand-in for the game's options.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Options {
    public KeyMapping[] f_92059_ = {new KeyMapping("key.forward", 87, "key.categories.movement"),
            new KeyMapping("key.jump", 32, "key.categories.movement")};

    public Options() {
        m_92140_();
    }

    public CameraType m_92176_() {
        return CameraType.FIRST_PERSON;
    }

    /** Reads the key bindings of options.txt in the working directory, lines key_<name>:<GLFW code>. */
    public void m_92140_() {
        Path file = Path.of("options.txt");
        try {
            // A value as the game writes it, a name such as key.keyboard.w, fails parseInt with
            // NumberFormatException.
            if (Files.exists(file))
                for (String line : Files.readAllLines(file))
                    for (KeyMapping key : f_92059_)
                        if (line.startsWith("key_" + key.getName() + ":"))
                            key.setKey(Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
