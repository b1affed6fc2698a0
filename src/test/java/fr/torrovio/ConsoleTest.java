package fr.torrovio;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.Launcher;

/**
 * Runs the game as the README's start command does, typing console lines, and reads what it printed.
 */
public abstract class ConsoleTest {
    /**
     * A fresh run (fresh class loader, mixins applied) fed with these lines; returns its output.
     */
    protected static String play(String... lines) {
        return Launcher.run(lines);
    }

    /**
     * The printed lines that start with the prefix, prefix removed.
     */
    protected static List<String> lines(String output, String prefix) {
        return Arrays.stream(output.split("\n")).filter(l -> l.startsWith(prefix)).map(l -> l.substring(prefix.length())).toList();
    }

    /**
     * The last printed line that starts with the prefix, prefix removed.
     */
    protected static String last(String output, String prefix) {
        List<String> found = lines(output, prefix);
        if (found.isEmpty()) throw new AssertionError("No line starting with " + prefix + " in:\n" + output);
        return found.getLast();
    }
}
