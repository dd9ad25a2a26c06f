package launcher;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Starts the launcher in a new JVM, as the README's start command does. */
public final class Game {
    private Game() {
    }

    /** Runs the commands in the folder and returns what the game printed, ending with its exit code. */
    public static String run(Path folder, String commands) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "launcher.Launcher"));
        command.addAll(List.of(commands.split(" ")));
        Process process = new ProcessBuilder(command).directory(folder.toFile()).redirectErrorStream(true).start();
        String printed = new String(process.getInputStream().readAllBytes());
        return printed + "exit=" + process.waitFor();
    }

    /** Runs the commands and checks that what the game printed holds each of the lines. */
    public static void expect(Path folder, String commands, String... lines) throws Exception {
        String printed = run(folder, commands);
        for (String line : lines)
            assertTrue(printed.contains(line), printed);
    }
}
